/*
 * Holds one cart change as a request body that Gson writes out: product, quantity, user and type,
 * each a string under its own JSON key. The getters and setters only read and write these fields
 * and do no checking.
 */
package com.jalrinor.agrivita.Models.addToCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of addToCart and updateToCart; a quantity of "0" removes the item.
 */
public class AddToCartRequest {

    @SerializedName("productId")
    @Expose
    private String productId;
    /**
     * Quantity is held as text, so the caller must turn a count into a string before calling
     * setQuantity, for example "2".
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("type")
    @Expose
    private String type;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
