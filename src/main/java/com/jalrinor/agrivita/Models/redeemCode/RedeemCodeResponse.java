/*
 * Response model whose single public message string is read from the JSON message key.
 */
package com.jalrinor.agrivita.Models.redeemCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemCodeResponse {
    @SerializedName("message")
    @Expose
    public String  message;
}
