package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type of CreatePaymentResponse.response: the order reference and the hosted payment page link.
 */
public class Response {

    @SerializedName("_links")
    @Expose
    public _links _links;
    @SerializedName("reference")
    @Expose
    public String reference;

}
