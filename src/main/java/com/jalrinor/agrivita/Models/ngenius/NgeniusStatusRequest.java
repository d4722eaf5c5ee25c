/*
 * Request body for checking a payment's status, built from four constructor arguments and
 * serialized by Gson under their mapped keys, where cashBackWalletPromo alone is camelCase.
 */
package com.jalrinor.agrivita.Models.ngenius;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NgeniusStatusRequest {

    @SerializedName("cashBackWalletPromo")
    @Expose
    public String cashBackWalletPromo;

    /**
     * A primitive int, so is_recharge is always written; the three string fields are omitted by
     * Gson's default settings when null.
     */
    @SerializedName("is_recharge")
    @Expose
    public int is_recharge;

    @SerializedName("order_reference")
    @Expose
    public String order_reference;

    @SerializedName("user_id")
    @Expose
    public String user_id;

    public NgeniusStatusRequest(String cashBackWalletPromo, int is_recharge, String order_reference, String user_id) {
        this.cashBackWalletPromo = cashBackWalletPromo;
        this.is_recharge = is_recharge;
        this.order_reference = order_reference;
        this.user_id = user_id;
    }
}
