/*
 * Maps one district entry from a getDistrictCode list.
 */
package com.jalrinor.agrivita.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One district of a city.
 */
public class DistrictDetail {

    /**
     * id is a primitive int, so a district whose JSON lacks the id key reads as 0, not null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("districtName")
    @Expose
    private String districtName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
