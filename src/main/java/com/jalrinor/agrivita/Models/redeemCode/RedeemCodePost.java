/*
 * Request body carrying a promo code and a user id as public string fields.
 */
package com.jalrinor.agrivita.Models.redeemCode;

public class RedeemCodePost {
    public String promocode, user_id;

    public RedeemCodePost(String promo, String id) {
        this.promocode = promo;
        this.user_id=id;

    }
}
