/*
 * Marker result wrapping a single DeviceInfo3 that may be null; two wrappers are equal when their
 * values are equal or both null, and a null value hashes to 0.
 */
package com.alvotia.core;

/**
 * Wraps a single value as a {@link Marker} result.
 */
public class ValueWrapper implements Marker {
    private DeviceInfo3 value;

    public ValueWrapper(DeviceInfo3 value) {
        this.value = value;
    }

    public DeviceInfo3 getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueWrapper that = (ValueWrapper) o;

        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
