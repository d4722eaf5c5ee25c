/*
 * Carries a promo code and a user id under the JSON keys promocode and user_id.
 */
package com.jalrinor.agrivita.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeRequest {

    /**
     * The key is all lowercase promocode, while PromoWalletCodeRequest uses promoCode, so the two
     * classes are not interchangeable.
     */
    @SerializedName("promocode")
    @Expose
    private String promocode;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
