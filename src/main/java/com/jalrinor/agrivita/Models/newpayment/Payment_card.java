/*
 * Holds the href of the payment:card link inside _links_.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment_card {

    @SerializedName("href")
    @Expose
    public String href;
}
