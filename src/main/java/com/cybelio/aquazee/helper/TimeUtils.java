package com.cybelio.aquazee.helper;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;

public class TimeUtils {
    public static SimpleDateFormat getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        return sdf;
    }

    public static String getDateFormat(long timesamp) {
        DateTime dt = new DateTime(timesamp * 1000);
        String dateText = dt.toString("yyyy-MM-dd");
        return dateText;
    }

    public static String getTimeDateFormat(long timesamp) {
        DateTime dt = new DateTime(timesamp * 1000);
        String dateText = dt.toString("yyyy-MM-dd HH:mm:ss");
        return dateText;
    }

    public static String getTimeFormat(long timesamp, String format) {
        DateTime newsTime = new DateTime(timesamp * 1000);
        String dateText = newsTime.toString(format);
        return dateText;
    }
}
