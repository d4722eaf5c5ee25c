/*
 * Maps a reply made of a top-level message string and a nested response object, which Gson decodes
 * into ConfirmplaceResponseDetail; each is null when its key is absent.
 */
package com.jalrinor.agrivita.Models.orderPlaceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmPlaceResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private ConfirmplaceResponseDetail response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ConfirmplaceResponseDetail getResponse() {
        return response;
    }

    public void setResponse(ConfirmplaceResponseDetail response) {
        this.response = response;
    }

}
