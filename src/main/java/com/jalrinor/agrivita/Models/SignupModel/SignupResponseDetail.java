/*
 * Gson fills the fields from the keys named in @SerializedName, and the accessors read and write
 * them without checks. Each of the seven keys also appears on OtpModel.ResponseDetail with the
 * same Java type, which is what lets the same JSON be read back as either class.
 */
package com.jalrinor.agrivita.Models.SignupModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user as saved by updateProfile. Kept as JSON in the USER_RESPONSE preference, which
 * ReferFriendFragment reads back as an OtpModel.ResponseDetail for its referralCode.
 */
public class SignupResponseDetail {

    /**
     * Boxed, so it is null when the key is absent; check it before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("emirateId")
    @Expose
    private String emirateId;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Null when the server omits the key, and a read of the same JSON through the other class then
     * also gives null.
     */
    @SerializedName("referralCode")
    @Expose
    private String referralCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getEmirateId() {
        return emirateId;
    }

    public void setEmirateId(String emirateId) {
        this.emirateId = emirateId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
