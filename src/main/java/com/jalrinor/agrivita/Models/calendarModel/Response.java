/*
 * Gson fills both lists from the "response" object, and each is null when its key is missing.
 * orderDates holds text, so a day must be written in exactly that pattern, zero padding included,
 * before equals can find it in the list.
 */
package com.jalrinor.agrivita.Models.calendarModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Orders of the asked day, and the dates (dd-MM-yyyy) that have orders.
 */
public class Response {

    @SerializedName("orderDates")
    @Expose
    private List<String> orderDates = null;
    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;

    public List<String> getOrderDates() {
        return orderDates;
    }

    public void setOrderDates(List<String> orderDates) {
        this.orderDates = orderDates;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }
}
