/*
 * Derives calendar fields such as day, month, hour and minute from Date values in a settable time
 * zone, and compares dates by day alone. Every instance method reads its zone through getTimeZone
 * via getCalendarOfDate, so setTimeZone changes all later results; the static comparison uses the
 * JVM default zone instead.
 */
package app.ids;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarHelper {
    private TimeZone timeZone;

    public CalendarHelper() {
        this.timeZone = TimeZone.getDefault();
    }

    /**
     * Zeroes HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND (fields 11 to 14) in the default zone,
     * leaving midnight of the same day.
     */
    private static Date stripTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTime();
    }

    /**
     * Example: 09:00 and 17:30 on one day both strip to midnight, so the result is 0.
     */
    public static int compareDateIgnoreTime(Date date, Date otherDate) {
        return stripTime(date).compareTo(stripTime(otherDate));
    }

    public Calendar getCalendarOfDate(Date date) {
        Calendar calendar = Calendar.getInstance(getTimeZone());
        calendar.setTime(date);
        // Only seconds and milliseconds are cleared; the minute is kept for getMinuteOf.
        calendar.set(14, 0);
        calendar.set(13, 0);
        return calendar;
    }

    public int getDay(Date date) {
        return getCalendarOfDate(date).get(5);
    }

    public int getHour(Date date) {
        // Field 10 is the 12-hour HOUR, so 15:00 gives 3, while getHourOfDay reads field 11 and
        // gives 15.
        return getCalendarOfDate(date).get(10);
    }

    public int getHourOfDay(Date date) {
        return getCalendarOfDate(date).get(11);
    }

    public int getMinuteOf(Date date) {
        return getCalendarOfDate(date).get(12);
    }

    public int getMonth(Date date) {
        // Field 2 is MONTH, which starts at 0 for January.
        return getCalendarOfDate(date).get(2);
    }

    public TimeZone getTimeZone() {
        TimeZone timeZone = this.timeZone;
        return timeZone == null ? TimeZone.getDefault() : timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public Date today() {
        return Calendar.getInstance(getTimeZone()).getTime();
    }

    public int getHour(Date date, boolean useHourOfDay) {
        return useHourOfDay ? getHourOfDay(date) : getHour(date);
    }
}
