/*
 * Date comparisons built on NumericMatcher's ordering: after and before map to greaterThan and
 * lessThan, while inTheLast, inTheNext and on build the missing range end as a DateValue and call
 * between, which accepts param from the start inclusive up to the end exclusive.
 */
package app.matchers;

import evaluator.DateValue;
import evaluator.TypedValue2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * @param <T> All generic comparable typed values also implement {@link TypedValue2} of
 *            {@link Double}.
 */
public class DateMatcher<T extends Comparable<T> & TypedValue2<Double>> extends NumericMatcher {

    private TimeZone timeZone;

    public DateMatcher(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public boolean after(T now, T date) {
        return greaterThan(now, date);
    }

    public boolean before(T now, T date) {
        return lessThan(now, date);
    }

    private Object formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Without a zone the formatter stays on the JVM default zone.
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(date);
    }

    private Object formatShifted(T param) {
        // The int product, 86,400,000, fits before widening; a value of 0 ms shifts to 86,400,000
        // ms, formatted as 1970-01-02T00:00:00 in UTC.
        final long MSEC_PER_DAY = 1000 * 60 * 60 * 24;
        long shifted = (long) (param.getValue() + MSEC_PER_DAY);
        return formatDate(new Date(shifted));
    }

    public boolean inTheLast(T param, T value) {
        T to = (T) new DateValue(formatDate(new Date()), "absolute", "inTheLast", timeZone);
        return between(param, value, to);
    }

    public boolean inTheNext(T param, T value) {
        T to = (T) new DateValue(formatDate(new Date()), "absolute", "inTheNext", timeZone);
        return between(param, to, value);
    }

    public boolean on(T param, T value) {
        T to = (T) new DateValue(formatShifted(value), "absolute", "on", timeZone);
        return between(param, value, to);
    }
}
