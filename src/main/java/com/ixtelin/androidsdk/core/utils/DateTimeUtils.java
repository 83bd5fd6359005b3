package com.ixtelin.androidsdk.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the SDK's stored and reported times.
 */
public class DateTimeUtils {

    public String getDateString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}
