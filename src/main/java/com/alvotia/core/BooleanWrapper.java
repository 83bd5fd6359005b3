package com.alvotia.core;

import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public class BooleanWrapper implements Marker {
    private final boolean value;

    public BooleanWrapper(@Nullable Boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BooleanWrapper that = (BooleanWrapper)o;

        return value == that.value;
    }

    @Override
    public int hashCode() {
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
