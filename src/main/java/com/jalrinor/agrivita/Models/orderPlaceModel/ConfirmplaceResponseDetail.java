/*
 * Decodes the nested result of an order confirmation: payment and placement flags, order and
 * transaction ids, balance, a first-order marker, and a list of OrderSummary entries from the same
 * package. Every field is boxed, so each one is null when the server leaves it out, and callers
 * must null-check before unboxing.
 */
package com.jalrinor.agrivita.Models.orderPlaceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmplaceResponseDetail {

    @SerializedName("PaymentStatus")
    public Integer status;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("isFirstOrder")
    @Expose
    private Integer isFirstOrder;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("orderPlaced")
    @Expose
    private Boolean orderPlaced;
    @SerializedName("payment")
    @Expose
    private Boolean payment;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    /**
     * Null by default and when the key is absent; an empty JSON array yields an empty list
     * instead.
     */
    @SerializedName("orderSummary")
    @Expose
    private List<OrderSummary> orderSummary = null;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Integer getIsFirstOrder() {
        return isFirstOrder;
    }

    public void setIsFirstOrder(Integer isFirstOrder) {
        this.isFirstOrder = isFirstOrder;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getOrderPlaced() {
        return orderPlaced;
    }

    public void setOrderPlaced(Boolean orderPlaced) {
        this.orderPlaced = orderPlaced;
    }

    public Boolean getPayment() {
        return payment;
    }

    public void setPayment(Boolean payment) {
        this.payment = payment;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public List<OrderSummary> getOrderSummary() {
        return orderSummary;
    }

    public void setOrderSummary(List<OrderSummary> orderSummary) {
        this.orderSummary = orderSummary;
    }

}
