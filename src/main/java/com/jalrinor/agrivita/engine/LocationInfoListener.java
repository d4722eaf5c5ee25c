/*
 * Two callbacks: one receives coordinates with an address line, the other nothing.
 */
package com.jalrinor.agrivita.engine;

public interface LocationInfoListener {
    void getLocInfo(double latitude, double longitude, String addressLine);
    void enableLocationClick();
}
