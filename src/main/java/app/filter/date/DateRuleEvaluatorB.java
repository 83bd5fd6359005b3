/*
 * Subclass adding a type parameter T; inherits all evaluation unchanged.
 */
package app.filter.date;

import java.util.TimeZone;

public class DateRuleEvaluatorB<T extends Comparable<T>> extends DateRuleEvaluator {
    public DateRuleEvaluatorB(final TimeZone timeZone) {
        super(timeZone);
    }
}
