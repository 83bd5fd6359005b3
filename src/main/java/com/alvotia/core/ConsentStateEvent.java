/*
 * Immutable marker event holding one boolean, compared by class and value; hashCode gives 1 for
 * true and 0 for false, and toString keeps Object's form without the value.
 */
package com.alvotia.core;

public class ConsentStateEvent implements Marker {
    private final boolean value;

    public ConsentStateEvent(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConsentStateEvent that = (ConsentStateEvent) o;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        return (value ? 1 : 0);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
