/*
 * Holds the href of the payment link inside the _links object.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment {

    @SerializedName("href")
    @Expose
    public String href;
}
