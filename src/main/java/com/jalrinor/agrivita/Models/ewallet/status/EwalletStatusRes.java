/*
 * Wraps a message string and this package's status Response, which carries only an Integer payment
 * status.
 */
package com.jalrinor.agrivita.Models.ewallet.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwalletStatusRes {
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("response")
    @Expose
    public Response response;
}
