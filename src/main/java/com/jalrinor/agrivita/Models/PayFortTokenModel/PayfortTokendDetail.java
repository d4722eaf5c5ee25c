/*
 * Gson copies the JSON key "sdk_token" into the field of the same name. When the payload lacks
 * that key or sends null, getSdk_token returns null.
 */
package com.jalrinor.agrivita.Models.PayFortTokenModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of getSdkToken: the PayFort SDK token.
 */
public class PayfortTokendDetail {
    @SerializedName("sdk_token")
    @Expose
    private String sdk_token;


    public String getSdk_token() {
        return sdk_token;
    }

    public void setSdk_token(String sdk_token) {
        this.sdk_token = sdk_token;
    }
}
