/*
 * An integer interval with both bounds included and value equality over both bounds.
 */
package com.alvotia.core;

public class IntRange2 {
    private int lower;
    private int upper;

    /**
     * The bounds are neither checked nor swapped.
     */
    public IntRange2(int lo, int hi) {
        lower = lo;
        upper = hi;
    }

    /**
     * Both ends count: of(1, 3) contains 1, 2 and 3. If lower is above upper, no value passes.
     */
    public boolean contains(int value) {
        return value >= lower && value <= upper;
    }

    public int getLower() {
        return lower;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        IntRange2 o = (IntRange2) other;
        if (lower != o.lower) return false;
        return upper == o.upper;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2) hashes to 31 + 2 = 33.
        return 31 * lower + upper;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static IntRange2 of(int lo, int hi) {
        return new IntRange2(lo, hi);
    }

    public int getUpper() {
        return upper;
    }
}
