/*
 * Keeps a list as one Gson JSON string under a key in the default shared preferences. It reads the
 * string back into the Type the caller gives, which must match what was saved under that key.
 */
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores lists as Gson JSON in the default preferences.
 */
public class PreferenceJsonLoader {

    /**
     * Returns null when nothing is stored under the key.
     */
    public static <T> T loadList(Type type, String key, Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public static void saveList(List<?> list, String key, Context context) {
        // apply queues the write, so this returns before the value reaches disk.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, new Gson().toJson(list)).apply();
    }
}
