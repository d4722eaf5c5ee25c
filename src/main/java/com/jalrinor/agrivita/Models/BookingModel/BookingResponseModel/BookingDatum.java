/*
 * Reads the same three keys as the request-side booking entry but has no cancel flag.
 * TherapistSlots resolves to the type in this package, not the one in BookingModel.
 */
package com.jalrinor.agrivita.Models.BookingModel.BookingResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingDatum {

    /**
     * Starts as null, so a missing businessServiceId key gives null, not an empty list; check it
     * before iterating.
     */
    @SerializedName("businessServiceId")
    @Expose
    private List<String> businessServiceId = null;
    @SerializedName("therapistId")
    @Expose
    private String therapistId;
    @SerializedName("therapistSlots")
    @Expose
    private TherapistSlots therapistSlots;

    public TherapistSlots getTherapistSlots() {
        return therapistSlots;
    }

    public void setTherapistSlots(TherapistSlots therapistSlots) {
        this.therapistSlots = therapistSlots;
    }

    public String getTherapistId() {
        return therapistId;
    }

    public void setTherapistId(String therapistId) {
        this.therapistId = therapistId;
    }

    public List<String> getBusinessServiceId() {
        return businessServiceId;
    }

    public void setBusinessServiceId(List<String> businessServiceId) {
        this.businessServiceId = businessServiceId;
    }

}
