/*
 * Wraps the href of the cnp:payment-link entry in _links as one string.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cnp_payment_link {

    @SerializedName("href")
    @Expose
    public String href;
}
