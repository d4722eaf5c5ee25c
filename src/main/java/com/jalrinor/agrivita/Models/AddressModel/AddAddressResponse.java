package com.jalrinor.agrivita.Models.AddressModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the address list, save, delete and set-default calls: a message and the user's addresses.
 */
public class AddAddressResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private List<ResponseDetail> response = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResponseDetail> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDetail> response) {
        this.response = response;
    }
}
