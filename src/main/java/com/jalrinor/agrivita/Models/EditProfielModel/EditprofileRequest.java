/*
 * Carries profile changes to the server; Gson writes each field as a JSON string under its
 * annotated key.
 */
package com.jalrinor.agrivita.Models.EditProfielModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of updateEditProfile.
 */
public class EditprofileRequest {

    /**
     * userId is sent alongside the profile values. Like every field here, it is a plain String
     * with no checks in this class.
     */
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    /**
     * emirateId is text, so any leading zeros or separators the caller sets are sent unchanged.
     */
    @SerializedName("emirateId")
    @Expose
    private String emirateId;
    /**
     * language is free text, and this class sets no allowed values. Under Gson defaults a null
     * language is left out of the body, while "" is sent.
     */
    @SerializedName("language")
    @Expose
    private String language;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getEmirateId() {
        return emirateId;
    }

    public void setEmirateId(String emirateId) {
        this.emirateId = emirateId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
