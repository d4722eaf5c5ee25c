/*
 * Maps a getRechargeSlabs reply to a message plus the list of top-up amounts.
 */
package com.jalrinor.agrivita.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getRechargeSlabs: the amounts offered for a wallet top-up.
 */
public class GetRechargeSlabsResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Each amount is read as an Integer, so a fractional value such as 10.5 makes Gson reject the
     * reply. The list is null when the key is missing.
     */
    @SerializedName("response")
    @Expose
    private List<Integer> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Integer> getResponse() {
        return response;
    }

    public void setResponse(List<Integer> response) {
        this.response = response;
    }
}
