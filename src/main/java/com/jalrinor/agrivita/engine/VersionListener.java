/*
 * Callback, onGetResponse, receiving a single boolean status value.
 */
package com.jalrinor.agrivita.engine;

public interface VersionListener {
    void onGetResponse(boolean status);
}
