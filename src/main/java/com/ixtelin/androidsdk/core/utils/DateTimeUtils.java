package com.ixtelin.androidsdk.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting for the SDK's stored and reported times.
 */
public class DateTimeUtils {

    public String getDateString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public String getTimeStampFromMilliSeconds(long millis) {
        return timeStampFormat().format(new Date(millis));
    }

    public Date getDateFromTimeStamp(String timeStamp) throws ParseException {
        return timeStampFormat().parse(timeStamp);
    }

    private static SimpleDateFormat timeStampFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
