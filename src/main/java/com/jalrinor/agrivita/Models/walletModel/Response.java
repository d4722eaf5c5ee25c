/*
 * Gson model for the nested wallet response, holding an e-wallet status flag, three balance
 * figures, a queued-order count, the payment method, a customer id and alert and note texts. Each
 * field is bound to its JSON key and reached through a getter and setter pair.
 */
package com.jalrinor.agrivita.Models.walletModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Primitive boolean, so a missing ewallet_status key leaves it false; unlike the other fields
     * here, it can never be null.
     */
    @SerializedName("ewallet_status")
    @Expose
    private boolean ewallet_status;
    @SerializedName("lowBalanceAlert")
    @Expose
    private String lowBalanceAlert;
    @SerializedName("currentPaymentMethod")
    @Expose
    private String currentPaymentMethod;
    /**
     * Boxed Integer, so it is null, not zero, when ordersInQueue is absent from the JSON.
     */
    @SerializedName("ordersInQueue")
    @Expose
    private Integer ordersInQueue;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * The three balances are boxed Doubles, so any of them stays null when its key is absent;
     * callers must check before unboxing or doing arithmetic.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;
    @SerializedName("totalBalance")
    @Expose
    private Double totalBalance;
    @SerializedName("queueBalance")
    @Expose
    private Double queueBalance;
    @SerializedName("note")
    @Expose
    private String note;

    /**
     * Named with the is prefix because the field is a primitive boolean rather than a boxed one.
     */
    public boolean isEwallet_status() {
        return ewallet_status;
    }

    public void setEwallet_status(boolean ewallet_status) {
        this.ewallet_status = ewallet_status;
    }

    public String getLowBalanceAlert() {
        return lowBalanceAlert;
    }

    public void setLowBalanceAlert(String lowBalanceAlert) {
        this.lowBalanceAlert = lowBalanceAlert;
    }

    public String getCurrentPaymentMethod() {
        return currentPaymentMethod;
    }

    public void setCurrentPaymentMethod(String currentPaymentMethod) {
        this.currentPaymentMethod = currentPaymentMethod;
    }

    public Integer getOrdersInQueue() {
        return ordersInQueue;
    }

    public void setOrdersInQueue(Integer ordersInQueue) {
        this.ordersInQueue = ordersInQueue;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public Double getQueueBalance() {
        return queueBalance;
    }

    public void setQueueBalance(Double queueBalance) {
        this.queueBalance = queueBalance;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
