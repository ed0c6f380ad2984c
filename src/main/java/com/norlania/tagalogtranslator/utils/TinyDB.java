/*
 * Reads and writes boolean flags in the default SharedPreferences, so instances built from any
 * Context share values.
 */
package com.norlania.tagalogtranslator.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

// The app's small settings store over the default SharedPreferences.
public class TinyDB {

    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk later, so a following getBoolean sees
        // the value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
