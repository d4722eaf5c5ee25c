/*
 * Holds the cart count that Gson reads from the "cartCount" key of an add-to-cart reply; if the
 * key is missing, it stays null.
 */
package com.jalrinor.agrivita.Models.addToCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("cartCount")
    @Expose
    private Integer cartCount;

    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

}
