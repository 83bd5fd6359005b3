package com.alvotia.core;

public class OptionalFlag {
    private final Boolean value;

    public OptionalFlag(Boolean value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * Returns the boolean value, or false if it is not present.
     */
    public boolean getValue() {
        if (value != null) {
            return value;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OptionalFlag that = (OptionalFlag) o;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
