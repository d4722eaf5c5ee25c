package com.jalrinor.agrivita.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's preference file, "Bahrian_User" (BaseFragment clears the same file when a session
 * expires). Strings, numbers and flags are stored as they are; any other object is stored as its
 * Gson JSON text, so a caller reads it back as a String and parses it.
 */
public class AppPreferences {

    private static final String PREFERENCE_NAME = "Bahrian_User";

    private final SharedPreferences mPreferences;

    public AppPreferences(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void setPrefrenceString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * An unset key reads as "".
     */
    public String getPrefrenceString(String key) {
        return mPreferences.getString(key, "");
    }

    public void setPrefrences(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        editor.apply();
    }

    /**
     * Reads the key as the type of defaultObject; a stored object reads as its JSON text.
     */
    public Object getPrefrences(String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultObject);
        }
        return mPreferences.getString(key, (String) defaultObject);
    }
}
