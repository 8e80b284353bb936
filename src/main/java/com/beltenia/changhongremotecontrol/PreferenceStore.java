/*
 * Writes single boolean values into the default shared preferences, one apply per call.
 */
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Writes single values into the default preferences.
 */
public class PreferenceStore {
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each call builds a fresh wrapper over the application context; no instance is cached.
     */
    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context.getApplicationContext());
    }

    public void put(String key, Boolean value) {
        // A null Boolean is unboxed here and throws NullPointerException.
        preferences.edit().putBoolean(key, value).apply();
    }
}
