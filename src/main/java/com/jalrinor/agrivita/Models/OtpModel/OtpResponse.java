/*
 * Gson fills the two fields from the JSON keys "message" and "response". A missing or null
 * "response" leaves the list null and "[]" gives an empty list, so check both before reading entry
 * 0.
 */
package com.jalrinor.agrivita.Models.OtpModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of both verifyOtp calls: the signed-in user as the first entry.
 */
public class OtpResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<ResponseDetail> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResponseDetail> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDetail> response) {
        this.response = response;
    }
}
