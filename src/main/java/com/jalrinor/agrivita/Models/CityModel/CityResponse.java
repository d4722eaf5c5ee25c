/*
 * Maps a getCityCode reply to a message plus the list of CityDetail entries.
 */
package com.jalrinor.agrivita.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getCityCode: the cities.
 */
public class CityResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list stays null when the reply lacks the response key. An empty JSON array gives an
     * empty list instead, so the two cases need different checks.
     */
    @SerializedName("response")
    @Expose
    private List<CityDetail> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CityDetail> getResponse() {
        return response;
    }

    public void setResponse(List<CityDetail> response) {
        this.response = response;
    }
}
