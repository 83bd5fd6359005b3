package com.alvotia.core;

public class BoundedDouble {

    public static final double MIN_VALUE = -1.0;

    public static final double MAX_VALUE = 1.0;

    private double value;

    public static BoundedDouble of(double value) {
        return new BoundedDouble(value);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BoundedDouble that = (BoundedDouble) o;

        return Double.compare(that.value, value) == 0 ? true : false;
    }

    @Override public int hashCode() {
        long temp = Double.doubleToLongBits(value);
        return (int) (temp ^ (temp >>> 32));
    }

    @Override public String toString() {
        return super.toString();
    }

    private BoundedDouble(double value) {
        this.value = MathUtils.clampDouble(value, MIN_VALUE, MAX_VALUE);
    }

    public BoundedDouble() {
    }

    public double getValue() {
        return value;
    }
}
