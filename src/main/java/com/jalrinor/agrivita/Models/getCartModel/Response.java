/*
 * Cart summary that Gson builds from a reply. It holds message, promo and last-order strings,
 * money totals as Double, an Integer count and a list of Datum items, each reached through its
 * getter and setter. It implements Serializable so a whole cart can go through Java serialization,
 * which succeeds only if the Datum elements are serializable as well.
 */
package com.jalrinor.agrivita.Models.getCartModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Response implements Serializable {

    @SerializedName("depositableMsg")
    @Expose
    private String depositableMsg;
    @SerializedName("discountMessage")
    @Expose
    private String discountMessage;
    /**
     * Every money value is a boxed Double, so a missing key leaves null, and unboxing that in
     * arithmetic throws a NullPointerException. Totals are stored as sent, and none is computed
     * from the others here.
     */
    @SerializedName("totalVat")
    @Expose
    private Double totalVat;
    @SerializedName("subTotal")
    @Expose
    private Double subTotal;
    @SerializedName("deliveryCharges")
    @Expose
    private Double deliveryCharges;
    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;
    @SerializedName("totalDiscount")
    @Expose
    private Double totalDiscount;
    @SerializedName("cartCount")
    @Expose
    private Integer cartCount;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("lastOrderBy")
    @Expose
    private String lastOrderBy;
    /**
     * Starts null rather than empty, so for a reply without "data" getData returns null; callers
     * must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = null;



    public String getDepositableMsg() {
        return depositableMsg;
    }

    public void setDepositableMsg(String depositableMsg) {
        this.depositableMsg = depositableMsg;
    }

    public String getDiscountMessage() {
        return discountMessage;
    }

    public void setDiscountMessage(String discountMessage) {
        this.discountMessage = discountMessage;
    }

    public Double getTotalVat() {
        return totalVat;
    }

    public void setTotalVat(Double totalVat) {
        this.totalVat = totalVat;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Double getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setDeliveryCharges(Double deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(Double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * Stored separately from the list size, and nothing here keeps the two in step.
     */
    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getLastOrderBy() {
        return lastOrderBy;
    }

    public void setLastOrderBy(String lastOrderBy) {
        this.lastOrderBy = lastOrderBy;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's cart items.
     */
    public ArrayList<Datum> getData() {
        return data;
    }

    /**
     * Stores the given list reference as it is; passing null brings back the missing-data state.
     */
    public void setData(ArrayList<Datum> data) {
        this.data = data;
    }

}
