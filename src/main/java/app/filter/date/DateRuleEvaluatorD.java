/*
 * Subclass adding a type parameter T; inherits all evaluation unchanged.
 */
package app.filter.date;

import java.util.TimeZone;

public class DateRuleEvaluatorD<T extends Comparable<T>> extends DateRuleEvaluator {
    public DateRuleEvaluatorD(final TimeZone timeZone) {
        super(timeZone);
    }
}
