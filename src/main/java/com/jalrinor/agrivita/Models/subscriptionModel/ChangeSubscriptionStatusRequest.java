/*
 * Holds the fields that Gson writes as the body of a subscription status change, each set through
 * its setter before the call. Any field left unset is null and, by Gson's default, left out of the
 * JSON.
 */
package com.jalrinor.agrivita.Models.subscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of changeSubscriptionStatus; status 1 active, 2 cancelled, 3 paused.
 */
public class ChangeSubscriptionStatusRequest {

    /**
     * status is a String, so the code is sent as text such as "2" rather than as a number.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * The dates are plain strings; this class checks neither their format nor that startDate comes
     * before endDate.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
