/*
 * Request body sent to start a payment, serialized by Gson under snake_case keys from the four
 * values passed to the constructor.
 */
package com.jalrinor.agrivita.Models.ngenius;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NgeniusPostRequest {

    @SerializedName("customer_email")
    @Expose
    public String customer_email;

    /**
     * A primitive double, so the amount key is always present in the serialized JSON and is never
     * null.
     */
    @SerializedName("amount")
    @Expose
    public double amount;

    @SerializedName("merchant_reference")
    @Expose
    public String merchant_reference;

    @SerializedName("user_id")
    @Expose
    public String user_id;

    public NgeniusPostRequest(String customer_email, double amount, String merchant_reference, String user_id) {
        this.customer_email = customer_email;
        this.amount = amount;
        this.merchant_reference = merchant_reference;
        this.user_id = user_id;
    }
}
