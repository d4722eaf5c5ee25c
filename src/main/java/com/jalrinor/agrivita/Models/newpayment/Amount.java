/*
 * A money amount in a payment reply: a currency code string and an Integer value, bound by Gson.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Amount {

    @SerializedName("currencyCode")
    @Expose
    public String currencyCode;
    @SerializedName("value")
    @Expose
    public Integer value;
}
