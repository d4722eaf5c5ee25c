/*
 * Holds one booking entry for Gson: a list of service ids, a therapist id, a cancel flag and a
 * TherapistSlots object. Each field is bound to its JSON key by @SerializedName and is included by
 * @Expose when Gson is built to require that annotation. TherapistSlots is not imported, so it is
 * the type in this same package.
 */
package com.jalrinor.agrivita.Models.BookingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingDatum {

    /**
     * Starts as null, so a reply without businessServiceId gives null rather than an empty list.
     */
    @SerializedName("businessServiceId")
    @Expose
    private List<String> businessServiceId = null;
    @SerializedName("therapistId")
    @Expose
    private String therapistId;
    /**
     * A primitive boolean, so an absent key leaves it false; the accessors are isServiceCancel and
     * setServiceCancel.
     */
    @SerializedName("isServiceCancel")
    @Expose
    private boolean isServiceCancel;
    @SerializedName("therapistSlots")
    @Expose
    private TherapistSlots therapistSlots;

    public boolean isServiceCancel() {
        return isServiceCancel;
    }

    public void setServiceCancel(boolean serviceCancel) {
        isServiceCancel = serviceCancel;
    }

    public List<String> getBusinessServiceId() {
        return businessServiceId;
    }

    public void setBusinessServiceId(List<String> businessServiceId) {
        this.businessServiceId = businessServiceId;
    }

    public String getTherapistId() {
        return therapistId;
    }

    public void setTherapistId(String therapistId) {
        this.therapistId = therapistId;
    }

    public TherapistSlots getTherapistSlots() {
        return therapistSlots;
    }

    public void setTherapistSlots(TherapistSlots therapistSlots) {
        this.therapistSlots = therapistSlots;
    }

}
