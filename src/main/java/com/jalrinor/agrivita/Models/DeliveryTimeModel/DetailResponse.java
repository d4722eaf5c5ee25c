/*
 * Holds two lists of TimeSlote read from JSON, one under delivery and one under pickup.
 */
package com.jalrinor.agrivita.Models.DeliveryTimeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailResponse {
    /**
     * Both lists start null, so a reply missing either key gives null rather than an empty list;
     * for example, a reply with only delivery leaves getPickup() returning null.
     */
    @Expose
    @SerializedName("delivery")
    private List<TimeSlote> delivery = null;
    @Expose
    @SerializedName("pickup")
    private List<TimeSlote> pickup = null;

    public List<TimeSlote> getDelivery() {
        return delivery;
    }

    public void setDelivery(List<TimeSlote> delivery) {
        this.delivery = delivery;
    }

    public List<TimeSlote> getPickup() {
        return pickup;
    }

    public void setPickup(List<TimeSlote> pickup) {
        this.pickup = pickup;
    }
}
