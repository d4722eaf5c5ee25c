/*
 * Maps one entry of the getCrmOptions list, read from the keys subject and message.
 */
package com.jalrinor.agrivita.Models.CrmOptionsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option: a subject, or a title (message) under a subject.
 */
public class CrmOptionResponseData {

    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * Here the message key holds the option's own text. It is not the status message carried by
     * CrmOptionsResponse.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
