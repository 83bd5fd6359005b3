/*
 * Wraps one ScanConfig as a Placeholder, with equality and hashing delegated to the wrapped value.
 */
package com.alvotia.core;

public class ValueHolder5 extends Placeholder {
    private final ScanConfig value;

    public ValueHolder5(ScanConfig value) {
        this.value = value;
    }

    public ScanConfig getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueHolder5 that = (ValueHolder5) o;

        // Two holders with null values are equal; otherwise ScanConfig.equals decides.
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, matching the null case in equals.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
