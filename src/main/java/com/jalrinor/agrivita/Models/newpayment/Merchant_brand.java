/*
 * Holds the href of the merchant-brand link inside _links as a single string.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Merchant_brand {

    @SerializedName("href")
    @Expose
    public String href;
}
