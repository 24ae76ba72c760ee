package com.evvatec.mvpart.youmi.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** A time in milliseconds in this pattern, e.g. "yyyy.MM.dd" -> "2024.05.01". */
    public static String timeToStr(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }
}
