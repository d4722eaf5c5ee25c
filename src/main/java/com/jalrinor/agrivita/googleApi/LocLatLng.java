/*
 * Read-only holder: Gson fills the private fields by reflection, so they need no setters.
 */
package com.jalrinor.agrivita.googleApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a place's "lat" and "lng".
 */
public class LocLatLng {
    /**
     * A reply missing "lat" or "lng" leaves 0.0 here.
     */
    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
