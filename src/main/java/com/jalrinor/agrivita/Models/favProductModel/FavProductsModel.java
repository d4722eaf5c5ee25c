/*
 * Gson turns the "response" array into an ArrayList of this package's Response, one entry per
 * product, in the order sent. It is null if the key is absent and empty for "[]", so check both
 * before binding a list.
 */
package com.jalrinor.agrivita.Models.favProductModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of getFavProductsList and getFeedbackProducts.
 */
public class FavProductsModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private ArrayList<Response> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<Response> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<Response> response) {
        this.response = response;
    }
}
