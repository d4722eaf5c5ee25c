/*
 * Response is the addToCart package's own class, found without an import. Gson fills it from the
 * "response" object and leaves it null when the key is missing, so check it before reading the
 * count.
 */
package com.jalrinor.agrivita.Models.addToCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of addToCart: a message and the new cart count.
 */
public class AddToCartModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private Response response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
