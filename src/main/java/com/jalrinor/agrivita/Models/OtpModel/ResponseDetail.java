/*
 * Gson copies each JSON key named in @SerializedName into its field, and the getters and setters
 * only read and write those fields, with no checks. Its keys include all seven of
 * SignupResponseDetail's (id, name, phoneNo, emailId, emirateId, token, referralCode) with the
 * same Java types. So JSON saved from that class parses into this one with those seven filled and
 * the address and location fields left null.
 */
package com.jalrinor.agrivita.Models.OtpModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user. latitude "0.00" or an empty name means the profile is not complete.
 */
public class ResponseDetail {

    /**
     * Boxed, so it is null when the key is absent, and unboxing it into an int then throws
     * NullPointerException.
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
    @SerializedName("houseNo")
    @Expose
    private String houseNo;
    /**
     * Latitude and longitude arrive as text and must be parsed before any arithmetic. A text
     * comparison treats "0.00", "0.0" and "0" as three different values, so a check for "0.00"
     * matches that exact spelling only.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * cityCode and districtCode use the same key names as the fields of SignupRequest, so those
     * values can be copied across as they are; cityName and districtName have no field with the
     * same key there.
     */
    @SerializedName("cityCode")
    @Expose
    private String cityCode;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    @SerializedName("districtCode")
    @Expose
    private String districtCode;
    @SerializedName("districtName")
    @Expose
    private String districtName;
    @SerializedName("referralCode")
    @Expose
    private String referralCode;
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * Same key and type as SignupRequest.token, so it can be set on that request unchanged.
     */
    @SerializedName("token")
    @Expose
    private String token;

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

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
