/*
 * Holds three values read from JSON under MD, paRes and successCode, as public fields with no
 * accessors; successCode is null when its key is absent.
 */
package com.jalrinor.agrivita.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebViewResponse {
    @Expose
    @SerializedName("MD")
    public String mD;
    @Expose
    @SerializedName("paRes")
    public String paRes;
    @Expose
    @SerializedName("successCode")
    public Integer successCode;
}
