/*
 * Holds one order-confirmation payload as a plain Gson-mapped bean: card details, gateway result
 * code and message, payment status, paid amount, order and user ids, wallet and cash-on-delivery
 * choices, and a raw map of the gateway's own reply. Each method only reads or writes one field,
 * so the calls have no required order. The JSON key of each field comes from its @SerializedName
 * value, not the Java name. Renaming a field keeps the wire format; editing an annotation string
 * changes it.
 */
package com.jalrinor.agrivita.Models.orderPlaceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ConfirmPlaceRequest
{
    @SerializedName("payfortResponse")
    public Map<String,Object> fortResponseMap;

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    @SerializedName("merchantReference")
    @Expose
    private String merchantReference;
    /**
     * Primitive, so it is false until set and is always written to JSON. The boxed fields below
     * differ: a default Gson omits them while they are null.
     */
    @SerializedName("cod")
    @Expose
    private boolean cod;

    public boolean isCod() {
        return cod;
    }

    public void setCod(boolean cod) {
        this.cod = cod;
    }

    /**
     * Boxed Boolean with three states: true, false and null. A default Gson drops null from the
     * output rather than sending false.
     */
    @SerializedName("using_wallet")
    @Expose
    private Boolean using_wallet;

    public Boolean getUsing_wallet() {
        return using_wallet;
    }

    public void setUsing_wallet(Boolean using_wallet) {
        this.using_wallet = using_wallet;
    }

    public String getCashBackWalletPromo() {
        return cashBackWalletPromo;
    }

    public void setCashBackWalletPromo(String cashBackWalletPromo) {
        this.cashBackWalletPromo = cashBackWalletPromo;
    }

    @SerializedName("cashBackWalletPromo")
    @Expose
    private String cashBackWalletPromo;

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("token_name")
    @Expose
    private String tokenName;
    @SerializedName("payment_option")
    @Expose
    private String paymentOption;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("card_holder_name")
    @Expose
    private String cardHolderName;
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    @SerializedName("fort_id")
    @Expose
    private String fortId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    /**
     * The Java name differs from the key, which is paid_amount. A null is omitted by a default
     * Gson, and an amount such as 12.5 is written as the JSON number 12.5, not as text.
     */
    @SerializedName("paid_amount")
    @Expose
    private Double paidamount;
    @SerializedName("gatewayResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getFortId() {
        return fortId;
    }

    public void setFortId(String fortId) {
        this.fortId = fortId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Double getPaidamount() {
        return paidamount;
    }

    public void setPaidamount(Double paidamount) {
        this.paidamount = paidamount;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

}
