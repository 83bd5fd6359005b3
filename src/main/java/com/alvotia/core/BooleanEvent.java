/*
 * Holds one immutable boolean flag as a Marker whose equality needs the exact same class and flag.
 */
package com.alvotia.core;

/**
 * A {@link Marker} carrying a boolean flag.
 */
public class BooleanEvent implements Marker {
    private final boolean flag;

    public BooleanEvent(boolean enable) {this.flag = enable;}

    public boolean getFlag() {return flag;}

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BooleanEvent that = (BooleanEvent) o;
        return flag == that.flag;
    }

    /**
     * True hashes to 1 and false to 0, consistent with equals comparing only the flag.
     */
    @Override public int hashCode() {return flag ? 1 : 0;}

    @Override
    public String toString() {return super.toString();}
}
