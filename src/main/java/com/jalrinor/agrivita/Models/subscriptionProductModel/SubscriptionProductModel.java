/*
 * Wraps the detail answer: a message and one product Response from this package, not a list. The
 * response is null when the JSON has no response key, so callers check before use.
 */
package com.jalrinor.agrivita.Models.subscriptionProductModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getSubscriptionDetail.
 */
public class SubscriptionProductModel {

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
