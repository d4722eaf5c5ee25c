/*
 * Single no-argument callback, notificationCount, returning nothing to the caller.
 */
package com.jalrinor.agrivita.engine;

public interface OnNotificationListener {

    void notificationCount();

}
