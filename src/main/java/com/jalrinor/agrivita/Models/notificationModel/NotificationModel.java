/*
 * Pairs a message with a list of Response notifications from the same package. The list starts
 * null, so callers must tell a missing key (null) apart from an empty array (an empty list).
 */
package com.jalrinor.agrivita.Models.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getNotifications.
 */
public class NotificationModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<Response> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }
}
