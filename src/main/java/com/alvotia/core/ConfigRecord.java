/*
 * Holds six immutable settings: retry count, token, label, timeout, interval and a verbose flag. A
 * record can only be made through the nested Builder: callers get one from builder(), chain the
 * with-methods in any order, then call build(). build() copies the Builder's current values into
 * final fields through the Builder's static accessors. Fields never set keep Java defaults of
 * zero, false or null. equals and hashCode cover the same six fields, so equal records hash alike.
 */
package com.alvotia.core;

public class ConfigRecord {
    private final int retryCount;
    private final String token;
    private final String label;
    private final long timeoutMillis;
    private final long intervalMillis;
    private final boolean verbose;

    /**
     * Values are read at this moment, so later changes to the Builder do not reach a record
     * already built.
     */
    private ConfigRecord(Builder builder) {
        this.retryCount = Builder.getRetryCount(builder);
        this.label = Builder.getLabel(builder);
        this.token = Builder.getToken(builder);
        this.timeoutMillis = Builder.getTimeoutMillis(builder);
        this.intervalMillis = Builder.getIntervalMillis(builder);
        this.verbose = Builder.isVerbose(builder);
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public String getLabel() {
        return label;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getToken() {
        return token;
    }

    /**
     * A Builder can be reused: each build() takes a snapshot of its current values, and setting a
     * field twice keeps only the last value.
     */
    public static class Builder {
        private int retryCount;
        private long intervalMillis;
        private boolean verbose;
        private String token;
        private String label;
        private long timeoutMillis;

        /**
         * Private, so ConfigRecord.builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public Builder withRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder withIntervalMillis(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        public Builder withVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        /**
         * These static accessors feed the ConfigRecord constructor and return whatever was last
         * set, or the default if nothing was.
         */
        public static boolean isVerbose(Builder builder) {
            return builder.verbose;
        }

        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static long getTimeoutMillis(Builder builder) {
            return builder.timeoutMillis;
        }

        public static long getIntervalMillis(Builder builder) {
            return builder.intervalMillis;
        }

        public ConfigRecord build() {
            return new ConfigRecord(this);
        }

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ConfigRecord c = (ConfigRecord) other;
        if (retryCount != c.retryCount) return false;

        if (timeoutMillis != c.timeoutMillis) return false;
        if (intervalMillis != c.intervalMillis) return false;
        if (verbose != c.verbose) return false;

        // label and token may be null; two nulls count as equal, while null against a value does
        // not.
        if (label != null ? !label.equals(c.label) : c.label != null) return false;
        return token != null ? token.equals(c.token) : c.token == null;
    }

    @Override
    public int hashCode() {
        // Example: retryCount 3 with every other field at its default gives 3 × 31^5 = 85887453.
        int result = retryCount;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        // A long is folded to an int by XOR-ing its high and low 32 bits; for 5000 the high half
        // is zero, so it adds 5000.
        result = 31 * result + (int) (timeoutMillis ^ (timeoutMillis >>> 32));
        result = 31 * result + (int) (intervalMillis ^ (intervalMillis >>> 32));
        result = 31 * result + (verbose ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
