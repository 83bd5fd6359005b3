/*
 * Pairs a Listener<SyncState> with a mode flag and exposes them as a Marker. Because the
 * constructor is private, the mode is only ever 1 from ofExclusive or 0 from ofInclusive. Equality
 * and hashing use both values.
 */
package com.alvotia.core;

public class CheckResult implements Marker {

    private final Listener<SyncState> items;
    private final int mode;

    private CheckResult(Listener<SyncState> items, int mode) {
        this.items = items;
        this.mode = mode;
    }

    public static CheckResult ofExclusive(Listener<SyncState> items) {
        return new CheckResult(items, 1);
    }

    public static CheckResult ofInclusive(Listener<SyncState> items) {
        return new CheckResult(items, 0);
    }

    public Listener<SyncState> getItems() {
        return items;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CheckResult that = (CheckResult) o;

        if (mode != that.mode) return false;
        // Items are equal when both are null or when items.equals agrees.
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        // With null items the hash is just the mode, so ofExclusive(null) hashes to 1 and
        // ofInclusive(null) to 0.
        int result = items != null ? items.hashCode() : 0;
        result = 31 * result + mode;
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
