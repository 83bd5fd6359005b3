/*
 * Subclass adding a type parameter T; inherits all evaluation unchanged.
 */
package app.filter.date;

import java.util.TimeZone;

public class DateRuleEvaluatorE<T extends Comparable<T>> extends DateRuleEvaluator {
    public DateRuleEvaluatorE(final TimeZone timeZone) {
        super(timeZone);
    }
}
