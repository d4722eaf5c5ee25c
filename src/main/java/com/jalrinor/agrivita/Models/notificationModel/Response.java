/*
 * Holds one notification's text, time, image and link as plain strings that Gson copies from the
 * JSON keys of the same names; nothing is parsed or checked here.
 */
package com.jalrinor.agrivita.Models.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification; date is an ISO date-time with zone.
 */
public class Response {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * image and link are stored as given, and each may be null when the server omits it.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("link")
    @Expose
    private String link;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
