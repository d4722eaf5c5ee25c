/*
 * Carries the login request body that Gson serializes, mapping each private String field to its
 * JSON key through @SerializedName, with callers filling it through the setters before sending.
 * Every value, the mobile number and vendor id included, goes out as a JSON string. With Gson's
 * default settings a field left null is omitted from the output.
 */
package com.jalrinor.agrivita.Models.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("user_type")
    @Expose
    private String userType;

    @SerializedName("isContinue")
    @Expose
    private String isContinue;

    public String getIsContinue() {
        return isContinue;
    }

    public void setIsContinue(String isContinue) {
        this.isContinue = isContinue;
    }


    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @SerializedName("vendor_id")
    @Expose
    private  String vendorId;

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
