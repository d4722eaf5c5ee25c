/*
 * Maps a getGalleryImage reply to a message plus the list of banner entries.
 */
package com.jalrinor.agrivita.Models.GalleryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getGalleryImage: the home banners.
 */
public class GalleryResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list is null when the response key is missing, and an empty array gives an empty list.
     * Callers showing banners need to handle both cases.
     */
    @SerializedName("response")
    @Expose
    private List<GalleryResponseDetail> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<GalleryResponseDetail> getResponse() {
        return response;
    }

    public void setResponse(List<GalleryResponseDetail> response) {
        this.response = response;
    }
}
