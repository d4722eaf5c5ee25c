/*
 * Holds the href of the tenant-brand link within _links.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tenant_brand {

    @SerializedName("href")
    @Expose
    public String href;
}
