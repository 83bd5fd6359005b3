/*
 * An immutable pair of a long timestamp and a Details identifier. Two entries are equal when both
 * parts match, and a null identifier equals only another null.
 */
package com.alvotia.core;

public class TimedEntry implements Marker {
    private final long timestamp;
    private final Details identifier;

    public TimedEntry(long timestamp, Details identifier) {
        this.timestamp = timestamp;
        this.identifier = identifier;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Details getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimedEntry timedEntry = (TimedEntry) o;

        if (timestamp != timedEntry.timestamp) return false;
        return identifier != null ? identifier.equals(timedEntry.identifier) : timedEntry.identifier == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp by XOR-ing its high and low halves. Example: timestamp 1 with
        // a null identifier gives 1, then 31 × 1 + 0 = 31.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
