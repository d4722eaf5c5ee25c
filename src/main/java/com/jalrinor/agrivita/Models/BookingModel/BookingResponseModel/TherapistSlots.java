package com.jalrinor.agrivita.Models.BookingModel.BookingResponseModel;

/**
 * Type of BookingDatum.therapistSlots; no caller reads it.
 */
public class TherapistSlots {
}
