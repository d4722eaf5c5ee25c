/*
 * Request body built from card details, amount, merchant reference and a type string in one
 * constructor call. The transientToken field can be filled later through its setter, before Gson
 * serializes the object.
 */
package com.jalrinor.agrivita.Models.cybersource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostTokenGeneration {
    @SerializedName("user_id")
    @Expose
    public String user_id;
    @SerializedName("merchantRef")
    @Expose
    public String merchantRef;
    /**
     * This is a boxed Double, unlike the primitive amount in the post request, so a null amount is
     * allowed; with default Gson settings it then drops out of the JSON.
     */
    @SerializedName("paid_amount")
    @Expose
    public Double paid_amount;
    @SerializedName("cardNumber")
    @Expose
    public String cardNumber;
    @SerializedName("expirationMonth")
    @Expose
    public String expirationMonth;
    @SerializedName("expirationYear")
    @Expose
    public String expirationYear;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("transientToken")
    @Expose
    public String transientToken;

    public PostTokenGeneration(String user_id, String merchantRef, Double paid_amount, String cardNumber, String expirationMonth, String expirationYear, String type, String transientToken) {
        this.user_id = user_id;
        this.merchantRef = merchantRef;
        this.paid_amount = paid_amount;
        this.cardNumber = cardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.type = type;
        this.transientToken = transientToken;
    }

    /**
     * This is the only setter. It attaches a token obtained after construction to a request that
     * is already built, and passing null clears it.
     */
    public void setTransientToken(String transientToken) {
        this.transientToken = transientToken;
    }
}
