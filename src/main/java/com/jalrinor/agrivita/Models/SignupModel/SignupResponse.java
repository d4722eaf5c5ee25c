/*
 * Maps a signup reply's top-level message and response keys, with Gson parsing the nested object
 * into a SignupResponseDetail; a missing key leaves its field null, so check before reading.
 */
package com.jalrinor.agrivita.Models.SignupModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private SignupResponseDetail response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SignupResponseDetail getResponse() {
        return response;
    }

    public void setResponse(SignupResponseDetail response) {
        this.response = response;
    }

}
