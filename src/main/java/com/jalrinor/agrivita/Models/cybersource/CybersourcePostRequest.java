/*
 * Request body with a user id, merchant reference, amount, recharge marker, promo value, card
 * number and expiry month and year. One constructor fills all of them, and Gson writes them out
 * under the annotated keys.
 */
package com.jalrinor.agrivita.Models.cybersource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  CybersourcePostRequest {
    @SerializedName("user_id")
    @Expose
    public String user_id;
    @SerializedName("merchantRef")
    @Expose
    public String merchantRef;
    /**
     * This is a primitive double, so it is always written, as 0.0 when the caller passes zero.
     * Nullable fields can instead drop out of the JSON.
     */
    @SerializedName("paid_amount")
    @Expose
    public double paid_amount;
    /**
     * This is a boxed Integer here, while the capture request holds the same key as a String, so
     * this class puts a JSON number on the wire.
     */
    @SerializedName("is_recharge")
    @Expose
    public Integer is_recharge;
    @SerializedName("cashBackWalletPromo")
    @Expose
    public String cashBackWalletPromo;
    @SerializedName("cardNumber")
    @Expose
    public String cardNumber;
    /**
     * Month and year are strings, so any padding, such as a leading zero, is kept exactly as
     * given.
     */
    @SerializedName("expirationMonth")
    @Expose
    public String expirationMonth;
    @SerializedName("expirationYear")
    @Expose
    public String expirationYear;

    public CybersourcePostRequest(String user_id, String merchantRef, double paid_amount, Integer is_recharge, String cashBackWalletPromo, String cardNumber, String expirationMonth, String expirationYear) {
        this.user_id = user_id;
        this.merchantRef = merchantRef;
        this.paid_amount = paid_amount;
        this.is_recharge = is_recharge;
        this.cashBackWalletPromo = cashBackWalletPromo;
        this.cardNumber = cardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }
}
