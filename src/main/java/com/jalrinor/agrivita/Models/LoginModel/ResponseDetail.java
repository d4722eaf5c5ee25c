package com.jalrinor.agrivita.Models.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * isExist 0 means the number has no account yet; message then asks whether to go on.
 */
public class ResponseDetail {

    @SerializedName("isExist")
    @Expose
    private int isExist;
    @SerializedName("message")
    @Expose
    private String message;

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
