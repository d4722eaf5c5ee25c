/*
 * One curie entry from _links_: a name, an href and a templated flag, which Gson leaves null when
 * the key is absent.
 */
package com.jalrinor.agrivita.Models.newpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cury {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("templated")
    @Expose
    public Boolean templated;
    @SerializedName("href")
    @Expose
    public String href;
}
