package com.renrotro.guanjia.util;

/**
 * Text to number conversions.
 */
public class ToolString {
    /** The integer part of a number written as text ("5.6" gives 5); def when it is no number. */
    public static int toInt(String text, int def) {
        if (text == null) return def;
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
