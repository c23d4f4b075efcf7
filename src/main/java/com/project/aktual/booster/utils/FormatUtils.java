/*
 * Formats sizes and dates as display text using the default locale and time zone.
 */
package com.project.aktual.booster.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {

    public static String formatMegabytes(long bytes) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Binary megabytes: 1572864 bytes / 1024 / 1024 = 1.5, printed as "1.50 MB".
        double sizeMb = bytes / 1024.0 / 1024.0;
        return df.format(sizeMb).concat(" MB");
    }

    public static String formatDate(long epoch) {
        Date date = new Date(epoch);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        return sdf.format(date);
    }
}
