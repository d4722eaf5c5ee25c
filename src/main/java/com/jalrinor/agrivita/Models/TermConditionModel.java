/*
 * Gson maps "response" into a plain String, so the terms must arrive as a JSON string. An object
 * or array there makes Gson throw JsonSyntaxException, and a missing key leaves the field null.
 */
package com.jalrinor.agrivita.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getTermConditions: the terms as text.
 */
public class TermConditionModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private String response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
