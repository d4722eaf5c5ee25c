/*
 * Holds the self link href inside a payment's _links_ block.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Self_ {

    @SerializedName("href")
    @Expose
    public String href;
}
