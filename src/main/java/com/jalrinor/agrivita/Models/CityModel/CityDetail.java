/*
 * Maps one city entry from the getCityCode list.
 */
package com.jalrinor.agrivita.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city; cityId holds the name that is shown.
 */
public class CityDetail {

    /**
     * id is a primitive int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * cityId is text and is separate from the numeric id above; the two are read from different
     * keys.
     */
    @SerializedName("cityId")
    @Expose
    private String cityId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
