package com.jalrinor.agrivita.utils;

/**
 * Connectivity check through the application context.
 */
public class NetworkUtils {

    public static boolean isConnected() {
        return Connectivity.isConnected(AppController.mContext);
    }
}
