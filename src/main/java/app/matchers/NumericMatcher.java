package app.matchers;

import evaluator.TypedValue2;

/**
 * @param <T> All generic comparable typed values also implement {@link TypedValue2} of
 *            {@link Double}.
 */
public class NumericMatcher<T extends Comparable<T> & TypedValue2<Double>> extends BaseMatcher {

    /**
     * Because && binds before ||, the range is [from, to); param equal to from passes even when
     * from equals to.
     */
    public boolean between(T param, T from, T to) {
        return equals(param, from) || greaterThan(param, from) && lessThan(param, to);
    }

    public boolean greaterThan(T param, T value) {
        return param.compareTo(value) > 0;
    }

    public boolean lessThan(T param, T value) {
        return param.compareTo(value) < 0;
    }
}
