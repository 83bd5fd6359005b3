package com.alvotia.core;

/**
 * Immutable request built through Builder. enabled defaults to false; the other fields default to
 * null.
 */
public class TimedRequest {

    private final LocationData2 clock;
    private final AddressInfo options;
    private final boolean enabled;
    /**
     * A Boolean rather than a boolean, so null means unset, unlike enabled.
     */
    private final Boolean limit;

    public static class Builder {
        private LocationData2 clock;
        private AddressInfo options;
        private boolean enabled;
        private Boolean limit;

        public Builder withClock(LocationData2 clock) {
            this.clock = clock;
            return this;
        }

        public Builder withOptions(AddressInfo options) {
            this.options = options;
            return this;
        }

        public Builder withEnabled(final boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withLimit(Boolean limit) {
            this.limit = limit;
            return this;
        }

        public TimedRequest build() {
            return new TimedRequest(this);
        }

        public static Boolean getLimit(final Builder builder) {
            return builder.limit;
        }

        public static LocationData2 getClock(final Builder builder) {
            return builder.clock;
        }

        public static boolean isEnabled(final Builder builder) {
            return builder.enabled;
        }

        public static AddressInfo getOptions(final Builder builder) {
            return builder.options;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns 0 when no clock is set, otherwise the clock's time.
     */
    public long getElapsedTime() {
        LocationData2 c = getClock();
        return c != null ? getClock().getTime() : 0;
    }

    public AddressInfo getOptions() {
        return options;
    }

    public Boolean getLimit() {
        return limit;
    }

    /**
     * Copies all four fields, so calling build() on the result gives a request equal to this one.
     */
    public Builder toBuilder() {
        return new Builder()
                .withClock(clock)
                .withEnabled(enabled)
                .withLimit(limit)
                .withOptions(options);
    }

    public LocationData2 getClock() {
        return clock;
    }

    /**
     * enabled is compared directly; the other three fields use null-safe equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimedRequest that = (TimedRequest) o;

        if (enabled != that.enabled) return false;
        if (clock != null ? !clock.equals(that.clock) : that.clock != null) return false;
        if (options != null ? !options.equals(that.options) : that.options != null) return false;
        return limit != null ? limit.equals(that.limit) : that.limit == null;
    }

    /**
     * Uses the same four fields as equals, with null as 0 and enabled as 1 or 0. Keep both methods
     * in step.
     */
    @Override
    public int hashCode() {
        int result = clock != null ? clock.hashCode() : 0;
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Values are copied out, so the builder can be reused afterwards.
     */
    private TimedRequest(final Builder builder) {
        this.clock = Builder.getClock(builder);
        this.options = Builder.getOptions(builder);
        this.enabled = Builder.isEnabled(builder);
        this.limit = Builder.getLimit(builder);
    }
}
