/*
 * Holds an order's delivery address as read by Gson. Because it is Serializable, it can be passed
 * whole between screens.
 */
package com.jalrinor.agrivita.Models.OrderDeatilModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Delivery address of an order; lat and lng are decimal text.
 */
public class UserAddress implements Serializable {

    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * lat and lng stay text. Turning them into numbers takes Double.parseDouble, which throws
     * NumberFormatException on an empty or non-numeric value and NullPointerException on null.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;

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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
