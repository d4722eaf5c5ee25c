/*
 * Maps a getDistrictCode reply to a message plus the DistrictDetail entries of one city.
 */
package com.jalrinor.agrivita.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getDistrictCode: the districts of one city.
 */
public class DistrictResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list is null when the response key is missing or null, and empty for an empty JSON
     * array; a caller has to handle both before indexing.
     */
    @SerializedName("response")
    @Expose
    private List<DistrictDetail> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DistrictDetail> getResponse() {
        return response;
    }

    public void setResponse(List<DistrictDetail> response) {
        this.response = response;
    }
}
