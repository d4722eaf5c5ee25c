/*
 * Carries the booking id and slotBlockedTill that Gson reads from a booking reply.
 */
package com.jalrinor.agrivita.Models.BookingModel.BookingResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Results {

    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    /**
     * A primitive long, so the JSON value must be a whole number that fits in 64 bits; an absent
     * key leaves 0 rather than null.
     */
    @SerializedName("slotBlockedTill")
    @Expose
    private long slotBlockedTill;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public long getSlotBlockedTill() {
        return slotBlockedTill;
    }

    public void setSlotBlockedTill(long slotBlockedTill) {
        this.slotBlockedTill = slotBlockedTill;
    }

}
