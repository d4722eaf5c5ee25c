/*
 * Gson model with one boxed Boolean, promoApplied, filled from the JSON key of that name; it stays
 * null when the key is missing.
 */
package com.jalrinor.agrivita.Models.promoWalletApplyModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("promoApplied")
    @Expose
    private Boolean promoApplied;

    public Boolean getPromoApplied() {
        return promoApplied;
    }

    public void setPromoApplied(Boolean promoApplied) {
        this.promoApplied = promoApplied;
    }

}
