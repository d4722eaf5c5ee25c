/*
 * Decodes a placement result: an e-wallet flag, a first-order marker, the current payment method,
 * order count and id, the number of user cards, a placed flag and a list of OrderSummary entries.
 * Because it implements Serializable, Java serialization of an instance also serializes that list
 * and each OrderSummary in it.
 */
package com.jalrinor.agrivita.Models.orderPlaceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable{
    /**
     * Primitive boolean, so a missing key leaves it false rather than null. Its accessors keep the
     * underscore name: isEwallet_status and setEwallet_status.
     */
    @SerializedName("ewallet_status")
    @Expose
    private boolean ewallet_status;
    @SerializedName("isFirstOrder")
    @Expose
    private Integer isFirstOrder;
    @SerializedName("currentPaymentMethod")
    @Expose
    private String currentPaymentMethod;

    @SerializedName("orderCount")
    @Expose
    private Integer orderCount;
    /**
     * Integer here, whereas ConfirmplaceResponseDetail reads the same orderId key as a String. A
     * non-numeric value such as "A7" makes Gson throw JsonSyntaxException when decoding this
     * class.
     */
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("userCards")
    @Expose
    private Integer userCards;
    @SerializedName("orderPlaced")
    @Expose
    private Boolean orderPlaced;
    @SerializedName("orderSummary")
    @Expose
    private List<OrderSummary> orderSummary = null;

    public boolean isEwallet_status() {
        return ewallet_status;
    }

    public void setEwallet_status(boolean ewallet_status) {
        this.ewallet_status = ewallet_status;
    }

    public Integer getUserCards() {
        return userCards;
    }

    public void setUserCards(Integer userCards) {
        this.userCards = userCards;
    }

    public Integer getIsFirstOrder() {
        return isFirstOrder;
    }

    public void setIsFirstOrder(Integer isFirstOrder) {
        this.isFirstOrder = isFirstOrder;
    }

    public String getCurrentPaymentMethod() {
        return currentPaymentMethod;
    }

    public void setCurrentPaymentMethod(String currentPaymentMethod) {
        this.currentPaymentMethod = currentPaymentMethod;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Boolean getOrderPlaced() {
        return orderPlaced;
    }

    public void setOrderPlaced(Boolean orderPlaced) {
        this.orderPlaced = orderPlaced;
    }

    public List<OrderSummary> getOrderSummary() {
        return orderSummary;
    }

    public void setOrderSummary(List<OrderSummary> orderSummary) {
        this.orderSummary = orderSummary;
    }

}
