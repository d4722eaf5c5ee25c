/*
 * Carries an OTP check to the server. Gson writes all six values as JSON strings under their
 * annotated keys, and under Gson defaults a null field is left out of the body.
 */
package com.jalrinor.agrivita.Models.OtpModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the V1 verifyOtp call.
 */
public class OtpRequest {

    /**
     * otp is text, so a code with leading zeros such as "0123" keeps them; as a number it would
     * lose them.
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * deviceType and deviceId are sent with the OTP as plain text, exactly as the caller sets
     * them.
     */
    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * userType and vendorId are text like the rest. An empty string is sent as "", while null is
     * dropped from the body under Gson defaults.
     */
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("vendorId")
    @Expose
    private String vendorId;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
