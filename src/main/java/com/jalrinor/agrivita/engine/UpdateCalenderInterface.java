/*
 * Callback receiving a date as a string, not a date object.
 */
package com.jalrinor.agrivita.engine;

public interface UpdateCalenderInterface {
    void updateCalendar(String date);
}
