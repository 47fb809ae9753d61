package com.fenreren.jwjskandriod.readActivity.utils;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Brightness on the system's 0..255 scale: read from the system setting, applied to the
 * activity's window only.
 */
public class BrightnessUtils {
    public static int getScreenBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(1, Math.min(brightness, 255)) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
