package com.jalrinor.agrivita.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The Application. It keeps the application context for code that has no screen (ApiClient) and
 * the state of the permissions that SplashActivity asks for at start.
 */
public class AppController extends Application {

    public static Context mContext;

    public static String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static boolean isCameraGranted;
    public static boolean isReadExternalStorage;
    public static boolean isWriteExternalStorage;
    public static boolean isAccessFineLoc;
    public static boolean isAccessCoarseLoc;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        updatePermissions(mContext);
    }

    /**
     * Reads the current grant of each permission in perms into its flag.
     */
    public static void updatePermissions(Context context) {
        isCameraGranted = isGranted(context, perms[0]);
        isReadExternalStorage = isGranted(context, perms[1]);
        isWriteExternalStorage = isGranted(context, perms[2]);
        isAccessFineLoc = isGranted(context, perms[3]);
        isAccessCoarseLoc = isGranted(context, perms[4]);
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
