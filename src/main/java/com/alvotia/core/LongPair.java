/*
 * Immutable pair of two nullable Long values with value-based equality and hashing, where a null
 * on either side only matches null.
 */
package com.alvotia.core;

public class LongPair {
    private final Long first;
    private final Long second;

    public LongPair(Long first, Long second) {
        this.first = first;
        this.second = second;
    }

    public Long getFirst() {
        return this.first;
    }

    public Long getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a LongPair.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        Long ownFirst = this.first;
        // Null-safe comparison: two null firsts match, and null against non-null does not.
        if (ownFirst != null ? !ownFirst.equals(longPair.first) : longPair.first != null) {
            return false;
        }
        Long ownSecond = this.second;
        Long otherSecond = longPair.second;
        if (ownSecond != null) {
            z = ownSecond.equals(otherSecond);
        } else if (otherSecond != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        Long ownFirst = this.first;
        int i = 0;
        // Computes 31 times the hash of first plus the hash of second, with null as 0; for (1L,
        // 2L) this gives 31*1+2 = 33.
        int hashCode = (ownFirst != null ? ownFirst.hashCode() : 0) * 31;
        Long ownSecond = this.second;
        if (ownSecond != null) {
            i = ownSecond.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Returns Object's default identity text, not the two values.
        return super.toString();
    }
}
