/*
 * Carries a promo code, a paid amount and a user id for a wallet promo request.
 */
package com.jalrinor.agrivita.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  PromoWalletCodeRequest {
    /**
     * The key is promoCode in camelCase while the field is promocode; the key governs the JSON.
     */
    @SerializedName("promoCode")
    @Expose
    private String promocode;
    /**
     * paid_amount is text, so a value such as 50.00 is sent exactly as the caller formatted it.
     */
    @SerializedName("paid_amount")
    @Expose
    private String paid_amount;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getPaid_amount() {
        return paid_amount;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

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
