/*
 * Holds the result of adding a subscription: Gson fills the order count, the order id, a placed
 * flag and the nested OrderSummary, which in turn carries its CustomOrders line.
 */
package com.jalrinor.agrivita.Models.addSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("orderCount")
    @Expose
    private Integer orderCount;
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    /**
     * subscriptionPlaced is a Boolean wrapper, so an absent key leaves it null. Using
     * getSubscriptionPlaced() directly in an if then throws NullPointerException.
     */
    @SerializedName("subscriptionPlaced")
    @Expose
    private Boolean subscriptionPlaced;
    /**
     * Null when the orderSummary key is missing, so guard before reading its totals.
     */
    @SerializedName("orderSummary")
    @Expose
    private OrderSummary orderSummary;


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

    public Boolean getSubscriptionPlaced() {
        return subscriptionPlaced;
    }

    public void setSubscriptionPlaced(Boolean subscriptionPlaced) {
        this.subscriptionPlaced = subscriptionPlaced;
    }

    public OrderSummary getOrderSummary() {
        return orderSummary;
    }

    public void setOrderSummary(OrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }

}
