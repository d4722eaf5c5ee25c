/*
 * The caller sets the fields and Gson writes them under the keys shown, with the snake-case
 * "product_id" beside the camel-case others, so renaming a key changes what the body carries.
 * Every value is text, so a quantity of 3 is set as "3". Under Gson's defaults, a null field such
 * as an unused promoCode is dropped from the body rather than sent as null.
 */
package com.jalrinor.agrivita.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getSubscriptionDetail, which prices a subscription.
 */
public class SubscriptionModel {

    @SerializedName("product_id")
    @Expose
    private String product_id;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("userAddressId")
    @Expose
    private String userAddressId;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
