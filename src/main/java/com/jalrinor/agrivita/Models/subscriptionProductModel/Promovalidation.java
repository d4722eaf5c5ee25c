/*
 * Gson model pairing a promo string with a promoValid flag, each filled from the JSON key of the
 * same name.
 */
package com.jalrinor.agrivita.Models.subscriptionProductModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promovalidation {

    @SerializedName("promo")
    @Expose
    private String promo;
    /**
     * Boxed rather than primitive, so a missing promoValid key leaves it null, not false; check
     * before unboxing.
     */
    @SerializedName("promoValid")
    @Expose
    private Boolean promoValid;

    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public Boolean getPromoValid() {
        return promoValid;
    }

    public void setPromoValid(Boolean promoValid) {
        this.promoValid = promoValid;
    }

}
