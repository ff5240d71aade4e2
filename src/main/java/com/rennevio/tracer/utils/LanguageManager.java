/*
 * Reads the stored language and applies it to a context's resources, falling back to the device
 * language when nothing is stored. NidVerificationActivity calls onAttach from attachBaseContext,
 * so the choice takes effect before its resources load.
 */
package com.rennevio.tracer.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language kept under PREF_LANGUAGE ("en" or "bn") to a context's resources.
 */
public class LanguageManager {

    private static final String SELECTED_LANGUAGE = "PREF_LANGUAGE";

    public static Context onAttach(Context context) {
        return onAttach(context, Locale.getDefault().getLanguage());
    }

    public static Context onAttach(Context context, String defaultLanguage) {
        return setLocale(context, getPersistedLanguage(context, defaultLanguage));
    }

    public static String getLanguage(Context context) {
        return getPersistedLanguage(context, Locale.getDefault().getLanguage());
    }

    public static boolean isLanguageBn(Context context) {
        // The check ignores case, so a stored "BN" also counts. With nothing stored, a device
        // language of "bn" counts too.
        return getLanguage(context).equalsIgnoreCase("bn");
    }

    public static Context setLocale(Context context, String language) {
        Resources resources = context.getResources();
        // Copies the current configuration so only the locale changes. The resources object is
        // updated in place, and the same context is returned.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    private static String getPersistedLanguage(Context context, String defaultLanguage) {
        String language = PreferenceUtility.getInstance(context).getKey(SELECTED_LANGUAGE);
        // Relies on getKey returning "" for a missing key; for example, nothing stored on an "en"
        // device gives "en".
        return language.isEmpty() ? defaultLanguage : language;
    }
}
