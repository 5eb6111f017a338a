/*
 * Converts Unix timestamps in seconds to formatted strings in the default time zone, multiplying
 * by 1000 because DateTime takes milliseconds; for example, 86400 gives 1970-01-02 in UTC.
 */
package com.cybelio.aquazee.helper;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;

public class TimeUtils {
    public static SimpleDateFormat getDate() {
        return new SimpleDateFormat("MM/dd/yyyy");
    }

    public static String getDateFormat(long timestamp) {
        DateTime dt = new DateTime(timestamp * 1000);
        return dt.toString("yyyy-MM-dd");
    }

    public static String getTimeDateFormat(long timestamp) {
        DateTime dt = new DateTime(timestamp * 1000);
        return dt.toString("yyyy-MM-dd HH:mm:ss");
    }

    public static String getTimeFormat(long timestamp, String format) {
        DateTime dt = new DateTime(timestamp * 1000);
        return dt.toString(format);
    }
}
