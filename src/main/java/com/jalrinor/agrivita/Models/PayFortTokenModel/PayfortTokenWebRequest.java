package com.jalrinor.agrivita.Models.PayFortTokenModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getSdkToken: the device and the user asking for a PayFort SDK token.
 */
public class PayfortTokenWebRequest {
    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("user_id")
    @Expose
    private String user_id;


    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
