/*
 * Wraps one nullable string as a Marker value. Equality and hash depend only on that string, so
 * two holders of equal strings, or two that both hold null, are equal.
 */
package com.alvotia.core;

public class TokenHolder implements Marker {
    private String value;

    public TokenHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TokenHolder that = (TokenHolder) o;

        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, consistent with two null holders being equal.
        return value != null ? value.hashCode() : 0;
    }
}
