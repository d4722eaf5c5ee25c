/*
 * Gson model exposing one public string read from the JSON name key.
 */
package com.jalrinor.agrivita.Models.redeemCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    @SerializedName("name")
    @Expose
    public String name;
}
