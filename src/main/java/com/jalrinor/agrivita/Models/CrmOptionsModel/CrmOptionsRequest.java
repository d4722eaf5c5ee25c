/*
 * Carries a getCrmOptions query; Gson writes its three fields as JSON strings under the keys
 * subject, type and userId.
 */
package com.jalrinor.agrivita.Models.CrmOptionsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getCrmOptions: the chosen subject (empty for the subject list), the type and the user.
 */
public class CrmOptionsRequest {

    /**
     * An empty subject is sent as "", but a null subject is dropped under Gson's defaults. The two
     * therefore do not look the same on the wire.
     */
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
