package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Level {
    public static final int NONE_VALUE = -1;
    public static final int HIGH_VALUE = 1;
    public static final int MEDIUM_VALUE = 0;
    private final int value;
    private final boolean flagged;

    public Level(int value, boolean flagged) {
        this.value = value;
        this.flagged = flagged;
    }

    public boolean isHigh() { return this.value == HIGH_VALUE; }
    public int getValue() { return this.value; }
    public boolean isFlagged() { return this.flagged; }
    public boolean isSet() { return this.value != NONE_VALUE; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other != null && this.getClass() == other.getClass()) {
            Level that = (Level)other;
            if (this.value != that.value) return false;
            else return this.flagged == that.flagged;
        } else { return false; }
    }

    @Override
    public int hashCode() { return this.value * 31 + (this.flagged ? 1 : 0); }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StateAnnotation {}
}
