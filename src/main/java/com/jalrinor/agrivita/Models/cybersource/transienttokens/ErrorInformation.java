/*
 * Holds the "message" and "reason" strings of an error object; each is null when the JSON omits
 * it.
 */
package com.jalrinor.agrivita.Models.cybersource.transienttokens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorInformation {
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("reason")
    @Expose
    public String reason;
}
