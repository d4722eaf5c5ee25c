/*
 * Holds the href of the payment-authorization link inside _links.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment_authorization {

    @SerializedName("href")
    @Expose
    public String href;
}
