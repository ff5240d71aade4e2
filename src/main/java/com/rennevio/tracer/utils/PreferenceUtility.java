/*
 * Wraps one private SharedPreferences file behind a lazily created shared instance. Strings go in
 * through putKey and come back through getKey. Ints written by putIntKey cannot be read back
 * through getKey, because SharedPreferences.getString throws ClassCastException on an int value.
 */
package com.rennevio.tracer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store. A key never written reads as "", never null.
 */
public class PreferenceUtility {

    private static final String PREF_NAME = "tracer_preferences";
    private static PreferenceUtility preferenceUtility;
    private final Context context;
    private final SharedPreferences sharedPreferences;

    private PreferenceUtility(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application context.
     */
    public static synchronized PreferenceUtility getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Compared by identity: a different application context replaces the instance, while
        // repeat calls from any activity of one app reuse it.
        if (preferenceUtility == null || preferenceUtility.context != appContext) {
            preferenceUtility = new PreferenceUtility(appContext);
        }
        return preferenceUtility;
    }

    public String getKey(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putKey(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getKey right
        // after sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putIntKey(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
