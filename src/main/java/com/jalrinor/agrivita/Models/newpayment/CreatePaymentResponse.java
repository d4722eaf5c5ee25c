/*
 * Outer reply of the payment-creation call: a nested response object and a message string, both
 * bound by Gson.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePaymentResponse {

    @SerializedName("response")
    @Expose
    public Response response;
    @SerializedName("message")
    @Expose
    public String message;

}
