/*
 * Describes one subscription as read from the list answer: its id, the delivery address id and
 * location text, how often and when it is delivered, a message, the grand total, and its
 * CustomOrder lines. Fields are only stored and returned, and grandTotal is not summed from the
 * lines here.
 */
package com.jalrinor.agrivita.Models.subscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One subscription with its order lines.
 */
public class Response {

    /**
     * Boxed ids stay null when their key is absent, and unboxing them then throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userAddressId")
    @Expose
    private Integer userAddressId;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * frequency and deliveryDate remain strings exactly as sent; no date parsing happens in this
     * class.
     */
    @SerializedName("frequency")
    @Expose
    private String frequency;
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    @SerializedName("subsMsg")
    @Expose
    private String subsMsg;
    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;
    /**
     * Stays null until Gson finds a customOrders key, so callers check for null as well as for an
     * empty list.
     */
    @SerializedName("customOrders")
    @Expose
    private List<CustomOrder> customOrders = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(Integer userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getSubsMsg() {
        return subsMsg;
    }

    public void setSubsMsg(String subsMsg) {
        this.subsMsg = subsMsg;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public List<CustomOrder> getCustomOrders() {
        return customOrders;
    }

    public void setCustomOrders(List<CustomOrder> customOrders) {
        this.customOrders = customOrders;
    }
}
