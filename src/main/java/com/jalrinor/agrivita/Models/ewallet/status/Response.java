/*
 * Single boxed Integer read from the capitalised "PaymentStatus" key; Gson matches keys by exact
 * case.
 */
package com.jalrinor.agrivita.Models.ewallet.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    @SerializedName("PaymentStatus")
    @Expose
    public Integer paymentStatus;
}
