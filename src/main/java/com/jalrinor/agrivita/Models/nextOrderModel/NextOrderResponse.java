/*
 * Pairs a message with a list of NextOrderDetail entries. The list begins null and Gson replaces
 * it with the parsed array, so an absent key leaves it null rather than empty.
 */
package com.jalrinor.agrivita.Models.nextOrderModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getNextOrder: the coming orders.
 */
public class NextOrderResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<NextOrderDetail> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<NextOrderDetail> getResponse() {
        return response;
    }

    public void setResponse(List<NextOrderDetail> response) {
        this.response = response;
    }
}
