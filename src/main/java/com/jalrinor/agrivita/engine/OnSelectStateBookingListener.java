/*
 * Generic callback: selection flag, typed item, booking time and updated time.
 */
package com.jalrinor.agrivita.engine;

public interface OnSelectStateBookingListener<T> {
    void OnSelectBookingStateChanged(boolean isSelected, T TypeData, long bookingTime, long updatedTime);
}
