/*
 * Reads and writes the reader's settings in the private preference file "IReader_pref" through one
 * shared instance. Each call fetches the preferences from the application object again, and writes
 * go through apply, so they return before the value reaches disk.
 */
package com.fenreren.jwjskandriod.readActivity.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenreren.jwjskandriod.config.YtApplication;

/**
 * The reader's own preference store, kept apart from the app's PreUtils.
 */
public class SharedPreUtils {
    private static final SharedPreUtils sInstance = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return sInstance;
    }

    /**
     * Looked up per call instead of held, so creating the singleton reads nothing from
     * YtApplication.app.
     */
    private SharedPreferences prefs() {
        return YtApplication.app.getSharedPreferences("IReader_pref", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key reads as an empty string rather than null.
        return prefs().getString(key, "");
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void clearAll() {
        prefs().edit().clear().apply();
    }
}
