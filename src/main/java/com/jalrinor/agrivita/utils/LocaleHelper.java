package com.jalrinor.agrivita.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language ("en" or "ar") and tells which one the user chose.
 */
public class LocaleHelper {

    /**
     * The language saved in "selected_lang"; before any choice, the device's language.
     */
    public static String getLanguage(Context context) {
        String language = new AppPreferences(context).getPrefrenceString("selected_lang");
        if (language.isEmpty()) {
            return Locale.getDefault().getLanguage();
        }
        return language;
    }

    /**
     * Makes the language the default and applies it to the context's resources, including the
     * layout direction. Returns the same context, whose resources now use the language.
     */
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }
}
