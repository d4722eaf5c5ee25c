/*
 * A plain holder for one chosen place: the caller fills each value through its setter, and only
 * the address, latitude and longitude can be read back from this class. No check is done on any
 * value, so null strings are kept as given.
 */
package com.jalrinor.agrivita.googleApi;

/**
 * The details of one chosen place, filled by GooglePlacesAdapter from the place details result
 * and handed to the screen through Session.getPlaceDetails.
 */
public class AutoCompleteDetail {
    private String mAdministrateLevel;
    private String stateName;
    private String mPostalCode;
    private String mSuburb;
    private String mAddress;
    private String mName;
    private String placeId;
    /**
     * Primitive doubles, so a place whose position was never set reads as 0.0 rather than null,
     * which is also a valid coordinate.
     */
    private double mLat;
    private double mLng;

    public void setmAdministrateLevel(String mAdministrateLevel) {
        this.mAdministrateLevel = mAdministrateLevel;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setmPostalCode(String mPostalCode) {
        this.mPostalCode = mPostalCode;
    }

    public void setmSuburb(String mSuburb) {
        this.mSuburb = mSuburb;
    }

    public String getmAddress() {
        return mAddress;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public double getmLat() {
        return mLat;
    }

    public void setmLat(double mLat) {
        this.mLat = mLat;
    }

    public double getmLng() {
        return mLng;
    }

    public void setmLng(double mLng) {
        this.mLng = mLng;
    }
}
