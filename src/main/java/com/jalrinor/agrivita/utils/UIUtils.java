package com.jalrinor.agrivita.utils;

import androidx.core.content.ContextCompat;

/**
 * Resource look-ups for code without a Context at hand, through the application context.
 */
public class UIUtils {

    public static String getString(int resId) {
        return AppController.mContext.getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppController.mContext, resId);
    }
}
