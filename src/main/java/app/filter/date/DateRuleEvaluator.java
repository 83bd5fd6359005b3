/*
 * Evaluates date filter rules: apply maps an operator string to one comparison between a filter
 * DateValue and one or two condition DateValues. Range operators go through isWithinRange, which
 * casts to int and handles wrapped ranges; the month-list operator scans a JSONArray; exact
 * matches use equals.
 */
package app.filter.date;

import app.matchers.DateMatcher;
import evaluator.DateValue;

import java.util.TimeZone;

import org.json.JSONArray;

public class DateRuleEvaluator extends DateMatcher {

    public DateRuleEvaluator(final TimeZone timeZone) {
        super(timeZone);
    }

    /**
     * All three values must be Integers at runtime or the casts throw ClassCastException; for
     * relative_past the bounds swap first. Example: start 10, end 20 matches 10 to 20 inclusive;
     * start 20, end 5 matches 22 or 3 but not 10.
     */
    private boolean isWithinRange(final Object testDate, final Object startDate, final Object endDate, final String type) {
        final int test = (int) testDate;
        int start = (int) startDate;
        int end = (int) endDate;
        if ("relative_past".equals(type)) {
            int tmp = start;
            start = end;
            end = tmp;
        }

        if (start <= end) {
            return start <= test && test <= end;
        } else {
            // The range wraps around, so the value lies outside the gap between end and start
            return test >= start || test <= end;
        }
    }

    /**
     * Operator names match case-sensitively; an unknown operator returns false, a null one throws
     * NullPointerException.
     */
    public boolean apply(final String operator, final DateValue value, final DateValue valueB, final DateValue valueC) {
        switch (operator) {
            case "is":
                return on(value, valueB);
            case "in":
                return inTheFollowing(value, valueB);
            case "between":
                return between(value, valueB, valueC);
            case "today":
                return today(value, valueB);
            case "inTheLast":
                return inTheLast(value, valueB);
            case "inTheNext":
                return inTheNext(value, valueB);
            default:
                return false;
        }
    }

    public boolean between(final DateValue value, final DateValue valueB, final DateValue valueC) {
        return isWithinRange(value.getFilterValue(), valueB.getConditionValue(), valueC.getConditionValue(), valueB.type);
    }

    public boolean inTheFollowing(final DateValue value, final DateValue valueB) {
        try {
            final JSONArray months = (JSONArray) valueB.getConditionValue();
            for (int i = 0; i < months.length(); i++) {
                // A non-JSONArray condition throws ClassCastException and a non-numeric entry
                // throws the checked JSONException; the catch rethrows either unchanged through
                // sneakyThrow. An empty array returns false.
                if (((int) value.getFilterValue()) == (months.getInt(i))) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            throw sneakyThrow(ex);
        }
    }

    public boolean inTheLast(final DateValue value, final DateValue valueB) {
        // Takes valueB's current date-time as start and its condition value as end; inTheNext is
        // identical, so only valueB's type orders the bounds.
        return isWithinRange(value.getFilterValue(), valueB.getCurrentDateTimeValue(), valueB.getConditionValue(), valueB.type);
    }

    public boolean inTheNext(final DateValue value, final DateValue valueB) {
        return isWithinRange(value.getFilterValue(), valueB.getCurrentDateTimeValue(), valueB.getConditionValue(), valueB.type);
    }

    public boolean on(final DateValue value, final DateValue valueB) {
        // Boxed equality, so an Integer never equals a Long of the same number; a null filter
        // value throws NullPointerException.
        return value.getFilterValue().equals(valueB.getConditionValue());
    }

    public boolean today(final DateValue value, final DateValue valueB) {
        // This write stays on the caller's valueB after the call returns.
        valueB.dayOffset = 0;
        return on(value, valueB);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
