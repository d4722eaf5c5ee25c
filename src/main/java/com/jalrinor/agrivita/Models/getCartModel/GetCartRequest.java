/*
 * Despite its name, this class models a reply, not a request body: Gson fills message and a single
 * Response holding the cart, and either field stays null when its key is absent.
 */
package com.jalrinor.agrivita.Models.getCartModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the cart calls (get, update, promo, pickup): the whole cart.
 */
public class GetCartRequest {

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
