package com.fenreren.jwjskandriod.framework.utils;

import android.util.DisplayMetrics;

import com.fenreren.jwjskandriod.framework.base.FFApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Screen sizes from the application context, and the app's date texts. */
public class FFUtils {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static DisplayMetrics metrics() {
        return FFApplication.getContext().getResources().getDisplayMetrics();
    }

    public static int getPx(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return getPx(dp);
    }

    public static int getDisWidth() {
        return metrics().widthPixels;
    }

    /** Epoch milliseconds as "yyyy-MM-dd"; text that is no number comes back as it is. */
    public static String stringToDate(String millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm". */
    public static String stringToDates(String millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** Epoch milliseconds as a time ago ("刚刚", "5分钟前", "3小时前", "2天前"), or the date after a week. */
    public static String stringToDateRecent(String millis) {
        long t;
        try {
            t = Long.parseLong(millis.trim());
        } catch (RuntimeException e) {
            return millis;
        }
        long ago = System.currentTimeMillis() - t;
        if (ago < 60 * 1000L) return "刚刚";
        if (ago < 60 * 60 * 1000L) return ago / (60 * 1000L) + "分钟前";
        if (ago < DAY) return ago / (60 * 60 * 1000L) + "小时前";
        if (ago < 7 * DAY) return ago / DAY + "天前";
        return stringToDate(millis);
    }

    /** Whole days left until expiredTime (epoch ms), a started day counting as one; 0 once past. */
    public static int getBetweenTimeDay(long expiredTime) {
        long left = expiredTime - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /** An ISO-8601 time ("2024-01-02T03:04:05.000+00:00", zone optional) as local "yyyy-MM-dd HH:mm:ss". */
    public static String dealDateFormat(String iso) {
        if (iso == null) return "";
        String s = iso.trim().replaceFirst("\\.\\d+", "").replaceFirst("Z$", "+0000").replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        boolean zoned = s.matches(".*[+-]\\d{4}$");
        SimpleDateFormat in = new SimpleDateFormat(zoned ? "yyyy-MM-dd'T'HH:mm:ssZ" : "yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            return formatTimestamp(in.parse(s).getTime());
        } catch (ParseException e) {
            return iso;
        }
    }

    private static String format(String millis, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(millis.trim())));
        } catch (RuntimeException e) {
            return millis;
        }
    }
}
