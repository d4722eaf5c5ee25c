/*
 * Pairs a message with a single NextOrderDetail, unlike NextOrderResponse, which holds a list of
 * them. Gson leaves response null when the reply has no such key.
 */
package com.jalrinor.agrivita.Models.nextOrderModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One next order with a message.
 */
public class NextOrderModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private NextOrderDetail response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public NextOrderDetail getResponse() {
        return response;
    }

    public void setResponse(NextOrderDetail response) {
        this.response = response;
    }
}
