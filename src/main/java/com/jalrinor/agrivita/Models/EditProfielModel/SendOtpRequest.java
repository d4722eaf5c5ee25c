/*
 * Carries the current number, the new number and the user to the server as three JSON strings.
 */
package com.jalrinor.agrivita.Models.EditProfielModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the V2 sendOtp call that starts a phone number change.
 */
public class SendOtpRequest {

    /**
     * mobileNo and newMobileNo are both plain text of the same type. If the two setters are
     * swapped, the numbers go out under the wrong keys with no error raised here.
     */
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("newMobileNo")
    @Expose
    private String newMobileNo;
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getNewMobileNo() {
        return newMobileNo;
    }

    public void setNewMobileNo(String newMobileNo) {
        this.newMobileNo = newMobileNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
