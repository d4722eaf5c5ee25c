package com.jalrinor.agrivita.utils;

import android.util.Log;

/**
 * Logs failures that are handled quietly, such as API transport errors.
 */
public class LogUtil {

    private static final String TAG = "Agrivita";

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
