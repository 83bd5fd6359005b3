/*
 * Pairs two KeyedTimeWindow values as an event value object with null-safe equality over both. The
 * fields are set only in the constructor and exposed through getters, so a pair does not change
 * after it is created.
 */
package com.alvotia.core;

public class EndpointPair implements Marker {
    private KeyedTimeWindow first;
    private KeyedTimeWindow second;

    public EndpointPair(KeyedTimeWindow first, KeyedTimeWindow second) {
        this.first = first;
        this.second = second;
    }

    public KeyedTimeWindow getFirst() {
        return this.first;
    }

    public KeyedTimeWindow getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EndpointPair other = (EndpointPair) obj;
        KeyedTimeWindow window = this.first;
        if (window != null ? !window.equals(other.first) : other.first != null) {
            return false;
        }
        KeyedTimeWindow window2 = this.second;
        KeyedTimeWindow window3 = other.second;
        // Order matters: (a, b) equals (b, a) only when a and b are themselves equal.
        return window2 != null ? window2.equals(window3) : window3 == null;
    }

    @Override
    public int hashCode() {
        KeyedTimeWindow window = this.first;
        int i = 0;
        // The hash is hash(first) * 31 + hash(second), with null counting as 0. For example,
        // hashes 2 and 5 give 67.
        int hashCode = (window != null ? window.hashCode() : 0) * 31;
        KeyedTimeWindow window2 = this.second;
        if (window2 != null) {
            i = window2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
