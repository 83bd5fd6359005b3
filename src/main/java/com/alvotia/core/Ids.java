/*
 * Immutable value pairing an int index with a long timestamp, built only through the nested
 * Builder. Equality and hashing use both fields.
 */
package com.alvotia.core;

public class Ids {

    private static final int DEFAULT_INDEX = 0;
    private final int index;
    private final long timestamp;

    private Ids(Builder builder) {
        index = builder.index;
        timestamp = builder.timestamp;
    }

    public int getIndex() {
        return index;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Compares the exact class, so a subclass instance never equals an Ids.
        if (o == null || getClass() != o.getClass()) return false;

        Ids that = (Ids) o;

        if (index != that.index) return false;
        return timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        int result = index;
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static class Builder {

        /**
         * Unset fields default to an index of 0 and a timestamp of 0L.
         */
        private int index = DEFAULT_INDEX;
        private long timestamp;

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Ids build() {
            return new Ids(this);
        }
    }
}
