package com.jalrinor.agrivita.Models.BookingModel;

/**
 * Type of BookingDatum.therapistSlots; no caller reads it.
 */
public class TherapistSlots {
}
