/*
 * Holds one past order as Gson reads it: its id, when it was made and when it is to be delivered,
 * where it goes, its status text, its total and two flags. All fields are boxed or String, so each
 * may be null, and the accessors simply pass values through.
 */
package com.jalrinor.agrivita.Models.myOrderModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the list; created is an ISO date-time.
 */
public class Response {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * deliveryDate is kept as raw text; unlike created, nothing here fixes its format, so parse it
     * with care.
     */
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    /**
     * Boxed Double, so a missing grandTotal stays null, and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;
    /**
     * The two flags differ in type: isPickup is a Boolean while isSubscription is an Integer, so
     * test the latter against a number, not against true or false.
     */
    @SerializedName("isPickup")
    @Expose
    private Boolean isPickup;
    @SerializedName("isSubscription")
    @Expose
    private Integer isSubscription;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Boolean getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(Boolean isPickup) {
        this.isPickup = isPickup;
    }

    public Integer getIsSubscription() {
        return isSubscription;
    }

    public void setIsSubscription(Integer isSubscription) {
        this.isSubscription = isSubscription;
    }
}
