/*
 * Carries one upcoming order as Gson reads it: its id, amount, expected delivery date, place, a
 * pickup flag and the sales contact. It is both the element type of NextOrderResponse's list and
 * the single value of NextOrderModel, so a change to a field here changes both replies.
 */
package com.jalrinor.agrivita.Models.nextOrderModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coming order with its sales person.
 */
public class NextOrderDetail {

    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    /**
     * orderAmount is a boxed Double and is null when the key is absent.
     */
    @SerializedName("orderAmount")
    @Expose
    private Double orderAmount;
    /**
     * Kept as raw text; nothing here parses or checks the date.
     */
    @SerializedName("expectedDeliveryDate")
    @Expose
    private String expectedDeliveryDate;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    /**
     * Boxed Boolean: when the key is missing it is null, and using it directly in an if unboxes it
     * and throws NullPointerException.
     */
    @SerializedName("isPickup")
    @Expose
    private Boolean isPickup;
    @SerializedName("salesPerson")
    @Expose
    private String salesPerson;
    /**
     * The contact detail stays a String exactly as sent; this class neither formats nor validates
     * it.
     */
    @SerializedName("salesPersonContact")
    @Expose
    private String salesPersonContact;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Boolean getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(Boolean isPickup) {
        this.isPickup = isPickup;
    }

    public String getSalesPerson() {
        return salesPerson;
    }

    public void setSalesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    public String getSalesPersonContact() {
        return salesPersonContact;
    }

    public void setSalesPersonContact(String salesPersonContact) {
        this.salesPersonContact = salesPersonContact;
    }
}
