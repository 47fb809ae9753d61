/*
 * Keeps typed values and string lists in one private SharedPreferences file named by
 * FFConfig.preFileName, reached through the application context on each call. Every write goes
 * through edit() and apply(), so the next read sees the new value at once while the disk write
 * happens later without blocking. A list is stored as fastjson array text under an ordinary string
 * key, so getString on that key returns the raw JSON.
 */
package com.fenreren.jwjskandriod.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.config.FFConfig;

import java.util.ArrayList;
import java.util.List;

/** The app's settings store (SharedPreferences file FFConfig.preFileName). */
public class PreUtils {
    /**
     * Looked up on each call; the platform hands back one cached instance per file name, so this
     * is a lookup rather than a file read.
     */
    private static SharedPreferences sp() {
        return FFApplication.getContext().getSharedPreferences(FFConfig.preFileName, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void romoveKey(String key) {
        sp().edit().remove(key).apply();
    }

    public static void clearAll() {
        sp().edit().clear().apply();
    }

    /** A modifiable list, or null when nothing is stored under key. */
    public static List<String> getList(String key) {
        String json = sp().getString(key, null);
        return json == null ? null : new ArrayList<>(JSON.parseArray(json, String.class));
    }

    public static void setListString(String key, List<String> list) {
        setString(key, JSON.toJSONString(list));
    }
}
