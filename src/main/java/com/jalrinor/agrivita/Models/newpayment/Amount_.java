/*
 * Same currencyCode and value shape as Amount, used by Payment_ for a single payment's amount.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Amount_ {

    @SerializedName("currencyCode")
    @Expose
    public String currencyCode;
    @SerializedName("value")
    @Expose
    public Integer value;
}
