/*
 * Wraps the list of Payment_ records under the payment key; the list is null when the key is
 * absent.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class _embedded {

    @SerializedName("payment")
    @Expose
    public List<Payment_> payment = null;

}
