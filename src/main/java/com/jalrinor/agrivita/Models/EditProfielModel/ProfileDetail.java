/*
 * Holds the profile values read back after updateEditProfile.
 */
package com.jalrinor.agrivita.Models.EditProfielModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The profile as saved by updateEditProfile.
 */
public class ProfileDetail {

    /**
     * It has three keys, with no userId or language, unlike EditprofileRequest. A missing key
     * leaves its field null.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("emirateId")
    @Expose
    private String emirateId;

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
}
