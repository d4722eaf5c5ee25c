/*
 * Holds the nickname and location text of an address. It is Serializable so it can pass through
 * Java serialization, such as an Intent extra, and either field is null when Gson finds no key for
 * it.
 */
package com.jalrinor.agrivita.Models.orderPlaceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Delivery address in an order summary.
 */
public class UserAddress implements Serializable {

    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("location")
    @Expose
    private String location;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
