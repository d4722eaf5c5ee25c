/*
 * Gson fills a post from its JSON keys, and implementing Serializable lets the whole post, media
 * list included, travel in an Intent as one extra. Java serialization walks every reachable
 * object, so each MediaUrl in mediaUrl must be Serializable too, or writing the extra fails with
 * NotSerializableException.
 */
package com.jalrinor.agrivita.Models.feedsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One feed post; goes to FeedsVideoActivity as the "FEEDS_DATA" extra.
 */
public class Datum implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * views and likes are boxed and null when their keys are absent, so unboxing them for display
     * without a check throws NullPointerException.
     */
    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("likes")
    @Expose
    private Integer likes;
    /**
     * Null when absent and empty for "[]", so check both before reading the first item.
     */
    @SerializedName("mediaUrl")
    @Expose
    private ArrayList<MediaUrl> mediaUrl = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public ArrayList<MediaUrl> getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(ArrayList<MediaUrl> mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
