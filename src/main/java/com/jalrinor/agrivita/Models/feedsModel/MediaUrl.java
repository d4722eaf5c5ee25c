/*
 * Holds the three string keys of one media entry as Gson reads them from a feed post. Being
 * Serializable, it can be written with Java serialization, for example into an Intent extra.
 */
package com.jalrinor.agrivita.Models.feedsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image or video of a feed post.
 */
public class MediaUrl implements Serializable {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Kept as a separate string from url; either one is null when its key is absent from the JSON.
     */
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
