package com.fenreren.jwjskandriod.framework.utils;

import java.math.BigDecimal;

public class StUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True unless the password has letters and digits and at least 8 characters. */
    public static boolean isInvalidPassword(String s) {
        return s == null || !s.matches("(?=.*[A-Za-z])(?=.*\\d).{8,}");
    }

    /** An amount in fen as yuan: 600 gives "6", 650 "6.5", 1 "0.01". */
    public static String percentage(long amount) {
        return BigDecimal.valueOf(amount, 2).stripTrailingZeros().toPlainString();
    }

    /** The text on one line: whitespace, line breaks and full-width spaces removed. */
    public static String reBlank(String s) {
        return s == null ? "" : s.replaceAll("[\\s\\u3000]+", "");
    }
}
