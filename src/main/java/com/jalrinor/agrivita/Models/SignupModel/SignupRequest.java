/*
 * The caller fills this through the setters, and Gson turns it into JSON with each field under the
 * key in its @SerializedName. Every value is a String, so numbers and coordinates must be turned
 * into text first: a latitude of 25.2 set as String.valueOf(25.2) gives "25.2". With Gson's
 * default settings, any field left null is left out of the body rather than sent as null.
 */
package com.jalrinor.agrivita.Models.SignupModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of updateProfile, the sign-up form.
 */
public class SignupRequest {

    @SerializedName("token")
    @Expose
    private String token;
    /**
     * userId is text here, while the id read from OtpModel.ResponseDetail is an Integer, so it
     * must be converted: 42 becomes "42" through String.valueOf. A null Integer passed to
     * String.valueOf gives the four letters "null", not a null field.
     */
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Several key names differ from those in OtpModel.ResponseDetail: mobileNo against phoneNo,
     * email against emailId, lat against latitude and lng against longitude. A profile read from
     * there must therefore be copied field by field and cannot be reused as this body.
     */
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("emirateId")
    @Expose
    private String emirateId;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("familyMember")
    @Expose
    private String familyMember;
    /**
     * lat and lng are sent exactly as given; nothing here checks that they parse as numbers or lie
     * in range.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("landMark")
    @Expose
    private String landMark;
    @SerializedName("areaCode")
    @Expose
    private String areaCode;
    @SerializedName("referralCode")
    @Expose
    private String referralCode;
    /**
     * cityCode and districtCode share their keys with OtpModel.ResponseDetail, so those two values
     * carry across unchanged.
     */
    @SerializedName("cityCode")
    @Expose
    private String cityCode;
    @SerializedName("districtCode")
    @Expose
    private String districtCode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmirateId() {
        return emirateId;
    }

    public void setEmirateId(String emirateId) {
        this.emirateId = emirateId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(String familyMember) {
        this.familyMember = familyMember;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLandMark() {
        return landMark;
    }

    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }
}
