/*
 * Wraps a reply as a message string and a DetailResponse that holds the slot lists.
 */
package com.jalrinor.agrivita.Models.DeliveryTimeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryTimeResponse {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Null when the response key is absent, so check it for null before calling getDelivery or
     * getPickup.
     */
    @Expose
    @SerializedName("response")
    private DetailResponse response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DetailResponse getResponse() {
        return response;
    }

    public void setResponse(DetailResponse response) {
        this.response = response;
    }
}
