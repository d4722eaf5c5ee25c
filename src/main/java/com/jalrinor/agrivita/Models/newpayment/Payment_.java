/*
 * One payment record inside _embedded, with string identifiers and status, an Amount_ for its
 * money value and a _links_ block for its related links.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment_ {

    /**
     * The JSON key _id maps onto a field of the same name.
     */
    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("orderReference")
    @Expose
    public String orderReference;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("amount")
    @Expose
    public Amount_ amount;
    @SerializedName("outletId")
    @Expose
    public String outletId;
    /**
     * Kept as a raw string; nothing here parses the time.
     */
    @SerializedName("updateDateTime")
    @Expose
    public String updateDateTime;
    @SerializedName("_links")
    @Expose
    public _links_ _links;
}
