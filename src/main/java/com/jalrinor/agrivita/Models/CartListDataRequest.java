/*
 * Bundles a wallet amount, a payable amount, an applied flag and an order id. Serializable lets it
 * pass through Java serialization. With no no-arg constructor, every instance is built with all
 * four values.
 */
package com.jalrinor.agrivita.Models;

import java.io.Serializable;

public class CartListDataRequest implements Serializable {
    double walletAmount;
    double payableAmount;
    boolean isApplied;
    String orderId;

    public double getWalletAmount() {
        return walletAmount;
    }

    /**
     * Takes a boxed Double that is unboxed into the primitive field, so passing null throws
     * NullPointerException; setPayableAmount behaves the same way.
     */
    public void setWalletAmount(Double walletAmount) {
        this.walletAmount = walletAmount;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(Double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public CartListDataRequest(double walletAmount, double payableAmount, boolean isApplied,String orderId) {
        this.walletAmount = walletAmount;
        this.payableAmount = payableAmount;
        this.isApplied = isApplied;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
