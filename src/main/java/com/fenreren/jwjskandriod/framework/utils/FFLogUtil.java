package com.fenreren.jwjskandriod.framework.utils;

import android.util.Log;

import com.fenreren.jwjskandriod.framework.config.FFConfig;

/** Debug logging, compiled out while FFConfig.DEBUG is false. */
public class FFLogUtil {
    public static void d(String tag, String msg) {
        if (FFConfig.DEBUG) Log.d(tag, String.valueOf(msg));
    }
}
