/*
 * Holds a payment's links: its card and self hrefs and a list of curie entries, which stays null
 * when the key is absent.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class _links_ {

    @SerializedName("payment:card")
    @Expose
    public Payment_card payment_card;
    @SerializedName("self")
    @Expose
    public Self_ self;
    @SerializedName("curies")
    @Expose
    public List<Cury> curies = null;
}
