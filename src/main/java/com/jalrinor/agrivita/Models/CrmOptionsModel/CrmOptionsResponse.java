/*
 * Maps a getCrmOptions reply to a message plus a list of CrmOptionResponseData entries.
 */
package com.jalrinor.agrivita.Models.CrmOptionsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getCrmOptions.
 */
public class CrmOptionsResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list stays null when the response key is missing or null, so reading its size needs a
     * null check first.
     */
    @SerializedName("response")
    @Expose
    private List<CrmOptionResponseData> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CrmOptionResponseData> getResponse() {
        return response;
    }

    public void setResponse(List<CrmOptionResponseData> response) {
        this.response = response;
    }
}
