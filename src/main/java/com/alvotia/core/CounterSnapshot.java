/*
 * Immutable triple of long counters with value equality; empty() gives the all-zero snapshot.
 */
package com.alvotia.core;

public class CounterSnapshot {

    private final long first, second, third;

    public static CounterSnapshot empty() {
        return new CounterSnapshot(0L, 0L, 0L);
    }

    public CounterSnapshot(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public long getThird() {
        return third;
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CounterSnapshot that = (CounterSnapshot) o;

        if (first != that.first) return false;
        if (second != that.second) return false;
        if (third != that.third) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each long folds to an int by XORing its high and low 32 bits before the 31-multiplier
        // mix. For example, first = 1L << 32 folds to 1, the same as first = 1, so such snapshots
        // share a hash but still differ under equals.
        int result = (int) (first ^ (first >>> 32));
        result = 31 * result + (int) (second ^ (second >>> 32));
        result = 31 * result + (int) (third ^ (third >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Falls back to Object's text, so the three values do not appear in it.
        return super.toString();
    }
}
