/*
 * Null-safe emptiness test and date formatting for the reader.
 */
package com.fenreren.jwjskandriod.readActivity.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String dateConvert(long time, String pattern) {
        // Formats epoch milliseconds with the given pattern and Chinese locale names; a new
        // formatter each call, so concurrent calls share no SimpleDateFormat state.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
