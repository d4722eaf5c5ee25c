/*
 * Maps one slot entry whose only key is timings.
 */
package com.jalrinor.agrivita.Models.DeliveryTimeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One delivery or pickup slot, as text.
 */
public class TimeSlote {

    /**
     * The slot is kept as text exactly as received; nothing here parses it into times.
     */
    @SerializedName("timings")
    @Expose
    private String timings;

    public String getTimings() {
        return timings;
    }

    public void setTimings(String timings) {
        this.timings = timings;
    }
}
