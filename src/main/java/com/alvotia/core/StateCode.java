/*
 * An immutable pair of an integer state code, meant to be one of the STATE_ constants, and an
 * active flag, compared by value.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StateCode {

    /**
     * A marker annotation kept only in source, for ints meant to hold a STATE_ constant; it lists
     * no values and nothing checks it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateCodeRange {}

    public static final int STATE_READY = 1;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_STOPPED = 4;
    public static final int STATE_ERROR = 5;
    public static final int STATE_CLOSED = 6;
    public static final int STATE_UNKNOWN = 7;

    private final int state;
    private final boolean active;

    /**
     * Accepts any int, because the range is not enforced.
     */
    public StateCode(@StateCodeRange int state, boolean active) {
        this.state = state;
        this.active = active;
    }

    public @StateCodeRange int getState() {
        return state;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StateCode stateCode = (StateCode) o;

        return active == stateCode.active && state == stateCode.state;

    }

    @Override
    public int hashCode() {
        int result = state;
        // 961 is 31 squared, and active adds only 0 or 1, so the listed constants get distinct
        // hashes for each flag; for example, state 2 with active true gives 961 * 2 + 1 = 1923.
        result = 961 * result + (active ? 1 : 0);
        return result;
    }

}
