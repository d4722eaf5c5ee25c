/*
 * Asks the platform ConnectivityManager for the active network and answers true only when one
 * exists and is connected.
 */
package com.jalrinor.agrivita.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network.
 */
public class Connectivity {

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, and the check answers false instead of failing.
        return info != null && info.isConnected();
    }
}
