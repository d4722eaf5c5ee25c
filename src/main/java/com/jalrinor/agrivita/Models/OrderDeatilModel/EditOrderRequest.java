/*
 * Builds the JSON body for an order edit, filled through setters and serialized by Gson under the
 * keys in @SerializedName. Every field is a String, ids and isSave included, so numbers must be
 * turned into text first and go out quoted.
 */
package com.jalrinor.agrivita.Models.OrderDeatilModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditOrderRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("user_address_id")
    @Expose
    private String userAddressId;
    /**
     * One String, not a list: Gson writes it as a quoted JSON string, so prepared array text such
     * as [{"id":1}] is sent escaped as "[{\"id\":1}]" and not as a nested array.
     */
    @SerializedName("items")
    @Expose
    private String items;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getIsSave() {
        return isSave;
    }

    public void setIsSave(String isSave) {
        this.isSave = isSave;
    }

    @SerializedName("isSave")
    @Expose
    private String isSave;
}
