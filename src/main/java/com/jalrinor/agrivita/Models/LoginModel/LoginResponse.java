/*
 * Maps the reply to the V1 sendOtp call: a message plus one detail object.
 */
package com.jalrinor.agrivita.Models.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the V1 sendOtp call.
 */
public class LoginResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The type is the ResponseDetail of this LoginModel package. It is not the address
     * ResponseDetail, which has the same simple name.
     */
    @SerializedName("response")
    @Expose
    private ResponseDetail response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResponseDetail getResponse() {
        return response;
    }

    public void setResponse(ResponseDetail response) {
        this.response = response;
    }
}
