/*
 * Provides the current time and formats dates, keeping each SimpleDateFormat pair split so that
 * calls on the main thread use one instance and calls from any other thread share the other under
 * a class-wide lock.
 */
package com.alvotia.core;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private final static SimpleDateFormat hourFormat = new SimpleDateFormat("yyyyMMddHH", Locale.ENGLISH);
    private final static SimpleDateFormat utcHourFormat = new SimpleDateFormat("yyyyMMddHH", Locale.ENGLISH);
    private final static SimpleDateFormat plainFormat = new SimpleDateFormat("", Locale.ENGLISH);
    private final static SimpleDateFormat plainFormatUtc = new SimpleDateFormat("", Locale.ENGLISH);

    static {
        hourFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcHourFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Built on the instance method currentTimeMillis, so a subclass that overrides that method
     * changes now as well.
     */
    public Date now() {
        return new Date(currentTimeMillis());
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Main-thread calls format without locking, while other threads synchronize on TimeUtil.class,
     * so each SimpleDateFormat, which is not thread-safe, is used by only one path at a time.
     */
    public static String formatDate(final Date date,
                                    final DateFormat serializingFormat,
                                    final DateFormat mainFormat) {
        String dateStr = "";
        if (SdkUtils.isOnMainThread()) {
            dateStr = mainFormat.format(date);
        } else {
            synchronized (TimeUtil.class) {
                dateStr = serializingFormat.format(date);
            }
        }

        return dateStr;
    }

    public static String formatTimestamp(final Date date) {
        String dateStr = formatDate(date, plainFormat, plainFormatUtc);

        if (!SdkUtils.isAlwaysEnabledE())
            dateStr = dateStr.replaceAll("", "$1:$2");

        return dateStr;
    }

    /**
     * Example: epoch 0 gives 1970010100, since both formats passed here use the yyyyMMddHH pattern
     * in UTC.
     */
    public static String formatHourUtc(long epoch) {
        return formatDate(new Date(epoch), hourFormat, utcHourFormat);
    }
}
