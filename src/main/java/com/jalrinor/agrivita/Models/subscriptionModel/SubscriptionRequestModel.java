/*
 * Request body with two string fields, so Gson writes the status code as "1" rather than 1. The
 * JSON key for the user is user_id, which matches the field and accessor names.
 */
package com.jalrinor.agrivita.Models.subscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getSubscriptionList; status 1 active, 2 cancelled, 3 paused.
 */
public class SubscriptionRequestModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user_id")
    @Expose
    private String user_id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
