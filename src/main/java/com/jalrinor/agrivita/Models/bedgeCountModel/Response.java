/*
 * Gson maps the "cartCount" and "notificationCount" JSON keys onto two boxed Integer fields, which
 * other code reads and writes only through the getters and setters.
 */
package com.jalrinor.agrivita.Models.bedgeCountModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * This is a boxed Integer rather than an int, so an absent key stays null instead of becoming
     * zero; callers must check for null before unboxing.
     */
    @SerializedName("cartCount")
    @Expose
    private Integer cartCount;
    @SerializedName("notificationCount")
    @Expose
    private Integer notificationCount;

    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(Integer notificationCount) {
        this.notificationCount = notificationCount;
    }

}
