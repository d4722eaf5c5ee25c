/*
 * Gson data holder whose five String fields are written under their annotated JSON keys; with
 * Gson's default settings any field left null is omitted from the serialized output.
 */
package com.jalrinor.agrivita.Models.EditSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionRequest {

    /**
     * Every value here is a String, so numbers must be converted by the caller: setQuantity("3")
     * is written as "quantity":"3", not as the number 3.
     */
    @SerializedName("isUpdate")
    @Expose
    private String isUpdate;
    @SerializedName("user_address_id")
    @Expose
    private String user_address_id;
    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("order_id")
    @Expose
    private String order_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getUser_address_id() {
        return user_address_id;
    }

    public void setUser_address_id(String user_address_id) {
        this.user_address_id = user_address_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
