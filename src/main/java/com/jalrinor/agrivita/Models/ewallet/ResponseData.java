/*
 * Flat set of string fields that Gson fills from a "responseData" object. Ids, amount, status and
 * order id all arrive as text, so no numeric parsing happens here.
 */
package com.jalrinor.agrivita.Models.ewallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData {
    @SerializedName("approvalId")
    @Expose
    public String approvalId;
    @SerializedName("transactionId")
    @Expose
    public String transactionId;
    @SerializedName("access_token")
    @Expose
    public String access_token;
    @SerializedName("cashBackWalletPromo")
    @Expose
    public String cashBackWalletPromo;
    @SerializedName("financialTransactionId")
    @Expose
    public String financialTransactionId;
    /**
     * The amount is a String, so arithmetic on it needs explicit parsing, which fails on a null or
     * non-numeric value.
     */
    @SerializedName("amount")
    @Expose
    public String amount;
    @SerializedName("is_recharge")
    @Expose
    public String is_recharge;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("order_id")
    @Expose
    public String order_id;
}
