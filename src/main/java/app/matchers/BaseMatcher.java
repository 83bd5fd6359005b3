package app.matchers;

import evaluator.TypedValue2;

/**
 * @param <T> Must be a {@link evaluator.TypedValue2} with value of an inferred type that is
 *            {@link java.lang.Comparable} with itself.
 */
public abstract class BaseMatcher<T extends TypedValue2<T> & Comparable<T>> {

    /**
     * Equality means compareTo returns 0, not equals().
     */
    public boolean equals(T a, T b) {
        return a.compareTo(b) == 0;
    }

    public boolean exists(T value) {
        // A value exists when its cast form is non-null.
        return value.cast() != null;
    }
}
