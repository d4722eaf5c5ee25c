/*
 * Response model whose single public message string comes from the JSON message key.
 */
package com.jalrinor.agrivita.Models.redeemCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VeoliaCodeResponse {
    @SerializedName("message")
    @Expose
    public String  message;
}
