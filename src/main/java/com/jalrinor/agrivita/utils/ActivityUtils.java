package com.jalrinor.agrivita.utils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, oldest first. BaseActivity adds each screen when it is created and removes it
 * when it is destroyed.
 */
public class ActivityUtils {

    private static final List<AppCompatActivity> sActivities = new ArrayList<>();

    public static void addActivity(AppCompatActivity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(AppCompatActivity activity) {
        sActivities.remove(activity);
    }

    /**
     * The most recently created screen that is still open, or null when none is.
     */
    public static AppCompatActivity getTopActivity() {
        if (sActivities.isEmpty()) {
            return null;
        }
        return sActivities.get(sActivities.size() - 1);
    }

    /**
     * Finishes every open screen, which closes the app.
     */
    public static void removeAllActivity() {
        for (AppCompatActivity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
        sActivities.clear();
    }
}
