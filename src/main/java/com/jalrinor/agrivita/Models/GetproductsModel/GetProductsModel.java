/*
 * Maps a getProductsList reply to a message plus an ArrayList of ProductsList entries.
 */
package com.jalrinor.agrivita.Models.GetproductsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of getProductsList: the products of a category or banner.
 */
public class GetProductsModel {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list is null when the response key is missing or null, and empty for an empty array.
     * Iterating over it needs the null case handled first.
     */
    @SerializedName("response")
    @Expose
    private ArrayList<ProductsList> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<ProductsList> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<ProductsList> response) {
        this.response = response;
    }
}
