/*
 * Maps a getFaq reply to a message plus the question and answer entries.
 */
package com.jalrinor.agrivita.Models.FaqModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of getFaq.
 */
public class FaqResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList. The field is null when the response key
     * is missing and empty for an empty array.
     */
    @SerializedName("response")
    @Expose
    private ArrayList<FaqResponseData> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<FaqResponseData> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<FaqResponseData> response) {
        this.response = response;
    }
}
