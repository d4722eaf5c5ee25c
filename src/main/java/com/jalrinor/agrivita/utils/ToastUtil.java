package com.jalrinor.agrivita.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One shared toast for the app: a new text replaces the one on screen instead of queueing behind it.
 */
public class ToastUtil {

    private static ToastUtil sInstance;
    private final Context mContext;
    private Toast mToast;

    private ToastUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public static ToastUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ToastUtil(context);
        }
        return sInstance;
    }

    public void showToast(String message) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
