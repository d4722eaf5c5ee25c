/*
 * Lists the accepted card types, as strings, under the card key; the list is null when the key is
 * absent.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethods {

    @SerializedName("card")
    @Expose
    public List<String> card = null;

}
