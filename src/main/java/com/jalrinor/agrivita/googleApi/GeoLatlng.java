/*
 * Gson model for a JSON object whose location key is read into a LocLatLng, with a getter and
 * setter for it.
 */
package com.jalrinor.agrivita.googleApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoLatlng {
    @SerializedName("location")
    @Expose
    private LocLatLng location;


    public LocLatLng getLocation() {
        return location;
    }

    public void setLocation(LocLatLng location) {
        this.location = location;
    }

}
