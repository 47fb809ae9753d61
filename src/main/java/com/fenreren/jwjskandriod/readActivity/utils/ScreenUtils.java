/*
 * Converts sp and dp to pixels and reads the status bar height, all from the system resources'
 * display metrics rather than an activity's.
 */
package com.fenreren.jwjskandriod.readActivity.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class ScreenUtils {
    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the platform has no such dimen, and then 0 pixels is
        // returned.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
