/*
 * Top-level shape of a store-list reply: Gson reads the message string and parses the nested
 * response object into StoreListDetail, leaving either null when its key is missing.
 */
package com.jalrinor.agrivita.Models.StoreListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreListResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private StoreListDetail response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public StoreListDetail getResponse() {
        return response;
    }

    public void setResponse(StoreListDetail response) {
        this.response = response;
    }

}
