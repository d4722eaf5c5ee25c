/*
 * Wraps a JSON reply that Gson splits into a top-level message string and a nested response object
 * parsed as PayfortTokendDetail; either field stays null when its key is missing, so check both
 * before use.
 */
package com.jalrinor.agrivita.Models.PayFortTokenModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayfortTokenWebResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private PayfortTokendDetail response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PayfortTokendDetail getResponse() {
        return response;
    }

    public void setResponse(PayfortTokendDetail response) {
        this.response = response;
    }

}
