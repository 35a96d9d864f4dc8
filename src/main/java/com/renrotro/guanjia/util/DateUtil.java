package com.renrotro.guanjia.util;

/**
 * Date labels for chart axes.
 */
public class DateUtil {
    /** "2019-03-07" (or with a time after it) gives "03-07"; anything else is returned as it is. */
    public static String formatDateToMD(String date) {
        if (date == null) return "";
        String[] parts = date.trim().split(" ")[0].split("-");
        return parts.length == 3 ? parts[1] + "-" + parts[2] : date;
    }
}
