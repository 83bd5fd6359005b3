/*
 * Single-string tests: contains, startsWith and endsWith check param.cast() against
 * value.getValue(), and empty treats null or whitespace-only text as empty, so "  " counts as
 * empty.
 */
package app.matchers;

import evaluator.TypedValue2;

public class StringMatcher<T extends Comparable<T> & TypedValue2<String>> extends BaseMatcher {


    public boolean contains(T param, T value) {
        return ((String) param.cast()).contains(value.getValue());
    }

    public boolean empty(T param) {
        String p = (String) param.cast();
        return p == null || p.trim().isEmpty();
    }

    public boolean endsWith(T param, T value) {
        return ((String) param.cast()).endsWith(value.getValue());
    }

    public boolean startsWith(T param, T value) {
        return ((String) param.cast()).startsWith(value.getValue());
    }

}
