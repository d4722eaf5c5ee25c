/*
 * The response field is typed Object, so Gson fills it with whatever the JSON holds. That is a
 * LinkedTreeMap for an object, an ArrayList for an array, or a String, Boolean or Double, with 5
 * read as 5.0.
 */
package com.jalrinor.agrivita.Models.feedbackModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of sendFeedback and addFeedback; only the message is read.
 */
public class FeedbackResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private Object response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
