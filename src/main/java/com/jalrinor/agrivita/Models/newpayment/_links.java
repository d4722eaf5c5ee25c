/*
 * Groups the hyperlinks of a payment order, each a small href wrapper mapped from its JSON key.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class _links {

    @SerializedName("self")
    @Expose
    public Self self;
    @SerializedName("payment")
    @Expose
    public Payment payment;
    @SerializedName("payment-authorization")
    @Expose
    public Payment_authorization payment_authorization;
    @SerializedName("merchant-brand")
    @Expose
    public Merchant_brand merchant_brand;
    @SerializedName("tenant-brand")
    @Expose
    public Tenant_brand tenant_brand;
    @SerializedName("cnp:payment-link")
    @Expose
    public Cnp_payment_link cnp_payment_link;

}
