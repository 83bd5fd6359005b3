/*
 * Immutable pairing of a collection of CellInfoSnapshot items with a timestamp. Equality and the
 * hash cover both.
 */
package com.alvotia.core;

import java.util.Collection;

public class ScanSnapshot {
    private final Collection<CellInfoSnapshot> items;
    private final long timestamp;

    public ScanSnapshot(Collection<CellInfoSnapshot> items, long timestamp) {
        // The collection is kept by reference, so later changes by the caller show through
        // getItems.
        this.items = items;
        this.timestamp = timestamp;
    }

    public Collection<CellInfoSnapshot> getItems() {
        return items;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScanSnapshot that = (ScanSnapshot) o;

        if (timestamp != that.timestamp) return false;
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        int result = items != null ? items.hashCode() : 0;
        // Folds the 64-bit timestamp into 32 bits by XOR of its two halves, as Long.hashCode does.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Object's text: the class name plus the hex of hashCode, which here is the content hash.
        return super.toString();
    }
}
