/*
 * Immutable version-and-stamp pair that can serve as a map key, since hashCode folds both fields;
 * toString keeps Object's default text.
 */
package com.alvotia.core;

/**
 * A version number paired with a stamp.
 * Two instances are equal if both values match.
 */
public class VersionStamp {

    private final int version;
    private final long stamp;

    public VersionStamp(int version, long stamp) {
        this.version = version;
        this.stamp = stamp;
    }

    public int getVersion() {
        return version;
    }

    public long getStamp() {
        return stamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means subclass instances never equal a VersionStamp.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VersionStamp that = (VersionStamp) o;

        if (this.version != that.version) return false;
        return this.stamp == that.stamp;
    }

    @Override
    public int hashCode() {
        int result = this.version;
        // The long is folded by XORing its halves; version 1 and stamp 5 give 31 * 1 + 5 = 36.
        result = 31 * result + (int) (this.stamp ^ (this.stamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
