/*
 * Formats numbers for display; Locale.US keeps a point as the decimal separator on every device.
 */
package com.evvatec.mvpart.youmi.app.utils;

import java.util.Locale;

public class StringUtils {
    /** An amount with two decimals: 90 -> "90.00". */
    public static String floadFormatStrTwoPoint(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
