/*
 * Wraps a profile-edit reply as a message string and a ProfileDetail bound to the response key.
 */
package com.jalrinor.agrivita.Models.EditProfielModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditprofileResponse {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Null when the key is missing, so check it before reading profile fields.
     */
    @Expose
    @SerializedName("response")
    private ProfileDetail response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ProfileDetail getResponse() {
        return response;
    }

    public void setResponse(ProfileDetail response) {
        this.response = response;
    }
}
