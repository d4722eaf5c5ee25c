/*
 * Carries one new address to the server. A caller fills it through the setters, and Gson writes
 * each field under the key named in its @SerializedName. Every value is a String, counts and codes
 * included, so the JSON holds quoted text: setNoOfCows("3") goes out as "noOfCows":"3". Under
 * Gson's default settings a field left null is left out of the body instead of being sent as null.
 */
package com.jalrinor.agrivita.Models.AddressModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of saveAddress; every value goes out as a JSON string.
 */
public class AddAddressRequest {

    /**
     * The key user_id is the only one written with an underscore; the other keys are camel case.
     * The field can be renamed safely as long as the annotation keeps this exact key.
     */
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("vendorId")
    @Expose
    private String vendorId;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * lat and lng go out as text, so the caller decides how many digits are sent when it converts
     * a number. For example, String.valueOf(25.2) sends "25.2".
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
    /**
     * The animal counts are text as well. Nothing in this class rejects a non-numeric, negative or
     * empty value, so any check has to happen before the setter is called.
     */
    @SerializedName("noOfCamels")
    @Expose
    private String noOfCamels;
    @SerializedName("noOfChickens")
    @Expose
    private String noOfChickens;
    @SerializedName("noOfSheeps")
    @Expose
    private String noOfSheeps;
    @SerializedName("noOfCows")
    @Expose
    private String noOfCows;
    @SerializedName("noOfOtherAnimals")
    @Expose
    private String noOfOtherAnimals;
    /**
     * The class keeps cityCode and districtCode apart from the city and state fields, and nothing
     * here ties a code to a name.
     */
    @SerializedName("cityCode")
    @Expose
    private String cityCode;
    @SerializedName("districtCode")
    @Expose
    private String districtCode;

    public String getUser_id() {
        return user_id;
    }

    /**
     * Each setter stores the reference exactly as given, with no trimming or validation. An empty
     * string is sent as "", while null is dropped under Gson defaults.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getNoOfCamels() {
        return noOfCamels;
    }

    public void setNoOfCamels(String noOfCamels) {
        this.noOfCamels = noOfCamels;
    }

    public String getNoOfChickens() {
        return noOfChickens;
    }

    public void setNoOfChickens(String noOfChickens) {
        this.noOfChickens = noOfChickens;
    }

    public String getNoOfSheeps() {
        return noOfSheeps;
    }

    public void setNoOfSheeps(String noOfSheeps) {
        this.noOfSheeps = noOfSheeps;
    }

    public String getNoOfCows() {
        return noOfCows;
    }

    public void setNoOfCows(String noOfCows) {
        this.noOfCows = noOfCows;
    }

    public String getNoOfOtherAnimals() {
        return noOfOtherAnimals;
    }

    public void setNoOfOtherAnimals(String noOfOtherAnimals) {
        this.noOfOtherAnimals = noOfOtherAnimals;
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
