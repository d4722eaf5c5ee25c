/*
 * Gathers the order choices into one object that Gson writes as the request body, each field under
 * its @SerializedName key. Fields are set one by one through setters, and any String left unset is
 * null, which Gson by default omits when writing.
 */
package com.jalrinor.agrivita.Models.orderPlaceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of placeOrder; selectedAddress is an address id, or a store id for pick-up.
 */
public class OrderPlaceRequest {

    @SerializedName("selectedAddress")
    @Expose
    private String selectedAddress;
    /**
     * pickup and usingWallet are primitive booleans, so unlike the String fields they are always
     * written, as false when never set.
     */
    @SerializedName("pickup")
    @Expose
    private boolean pickup;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("usingWallet")
    @Expose
    private boolean usingWallet;
    /**
     * order_id keeps its snake_case key and accessor names; the JSON key is what the server sees.
     */
    @SerializedName("order_id")
    @Expose
    private String order_id;
    @SerializedName("promocode")
    @Expose
    private String promocode;

    public String getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(String selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    /**
     * This boolean getter is named getPickup, not isPickup. Gson reads the field directly, so the
     * getter's name does not affect the body.
     */
    public boolean getPickup() {
        return pickup;
    }

    public void setPickup(boolean pickup) {
        this.pickup = pickup;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getUsingWallet() {
        return usingWallet;
    }

    public void setUsingWallet(boolean usingWallet) {
        this.usingWallet = usingWallet;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }
}
