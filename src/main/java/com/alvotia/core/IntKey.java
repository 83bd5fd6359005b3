package com.alvotia.core;

public class IntKey implements Marker {
    private final int value;

    public IntKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IntKey intKey = (IntKey) o;
        return value == intKey.value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
