/*
 * An immutable pair of nullable strings whose equality treats two nulls as equal and compares
 * values otherwise.
 */
package com.alvotia.core;

public class StringPair3 {
    private final String primary;
    private final String secondary;

    public StringPair3(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public String getPrimary() {
        return primary;
    }

    /**
     * True when at least one side is non-null; a pair of two nulls counts as empty.
     */
    public boolean hasAnyValue() {
        return primary != null || secondary != null;
    }

    public String getSecondary() {
        return secondary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other != null && getClass() == other.getClass()) {
            StringPair3 that = (StringPair3) other;
            if (primary != null ? !primary.equals(that.primary) : that.primary != null)
                return false;
            return secondary != null ? secondary.equals(that.secondary) : that.secondary == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: ("a", null) hashes to 31 × 97 + 0 = 3007.
        int h1 = primary != null ? primary.hashCode() : 0;
        int h2 = secondary != null ? secondary.hashCode() : 0;
        return 31 * h1 + h2;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
