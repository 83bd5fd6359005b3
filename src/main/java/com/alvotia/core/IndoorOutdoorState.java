/*
 * Immutable value pairing an int type code with a timestamp; equality and hashing use both fields,
 * and describeType turns a code into a bracketed label.
 */
package com.alvotia.core;

public class IndoorOutdoorState implements Marker {

    private final int type;
    private final long timestamp;

    public IndoorOutdoorState(int type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IndoorOutdoorState that = (IndoorOutdoorState) o;

        if (type != that.type) return false;
        if (timestamp != that.timestamp) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = type;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, so equal
        // objects under equals always hash alike.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Static and independent of any instance; only codes 1 and 2 have labels, so 0, negatives and
     * 3 all give "[UNKNOWN]".
     */
    public static String describeType(int type) {
        switch (type) {
            case 1:
                return "[INDOOR]";
            case 2:
                return "[OUTDOOR]";
            default:
                return "[UNKNOWN]";
        }
    }

}
