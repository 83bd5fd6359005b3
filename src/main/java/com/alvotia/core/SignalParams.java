package com.alvotia.core;

/**
 * Immutable value built through Builder. Every field may be null, and an instance with all fields
 * null counts as empty.
 */
public class SignalParams implements Marker {
    private final String token;
    private final String label;
    private final Long timestamp;
    private final Long expiry;
    private final Boolean enabled;

    public static class Builder {
        private String token;
        private String label;
        private Long timestamp;
        private Long expiry;
        private Boolean enabled;

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public Builder withExpiry(Long expiry) {
            this.expiry = expiry;
            return this;
        }

        public Builder withTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder withEnabled(final Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SignalParams build() {
            return new SignalParams(this);
        }

        /**
         * These static accessors let the private constructor read the builder's fields.
         */
        public static Boolean getEnabled(final Builder builder) {
            return builder.enabled;
        }

        public static Long getExpiry(final Builder builder) {
            return builder.expiry;
        }

        public static String getToken(final Builder builder) {
            return builder.token;
        }

        public static Long getTimestamp(final Builder builder) {
            return builder.timestamp;
        }

        public static String getLabel(final Builder builder) {
            return builder.label;
        }
    }

    /**
     * Every field is null, so isEmpty() returns true for this instance.
     */
    public static SignalParams createDefault() {
        return builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getToken() {
        return token;
    }

    public Long getExpiry() {
        return expiry;
    }

    /**
     * True only when no field was set. A field set to false or 0 is non-null and counts as set.
     */
    public boolean isEmpty() {
        return token == null && label == null && timestamp == null && expiry == null && enabled == null;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Field-by-field equality where two nulls compare equal. Because getClass is compared, a
     * subclass instance never equals a SignalParams.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignalParams that = (SignalParams) o;

        if (token != null ? !token.equals(that.token) : that.token != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null)
            return false;
        if (expiry != null ? !expiry.equals(that.expiry) : that.expiry != null) return false;
        return enabled != null ? enabled.equals(that.enabled) : that.enabled == null;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, with null counted as 0 and a multiplier of 31. Keep
        // both methods in step when fields change.
        int result = token != null ? token.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (expiry != null ? expiry.hashCode() : 0);
        result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
        return result;
    }

    /**
     * Gives the identity string, with no field values.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Values are copied out of the builder, so later builder changes do not reach this instance.
     */
    private SignalParams(final Builder builder) {
        this.token = Builder.getToken(builder);
        this.label = Builder.getLabel(builder);
        this.timestamp = Builder.getTimestamp(builder);
        this.expiry = Builder.getExpiry(builder);
        this.enabled = Builder.getEnabled(builder);
    }
}
