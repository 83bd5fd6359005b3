package com.alvotia.core;

/**
 * Holds an owner key together with a maximum number of attempts and a window in seconds.
 */
public class Localization {
    private final CompositeKey owner;
    private final Integer maxAttempts;
    private final Integer windowSeconds;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        Localization that = (Localization) other;

        if (owner != null ? !owner.equals(that.owner) : that.owner != null) {
            return false;
        }

        if (maxAttempts != null ? !maxAttempts.equals(that.maxAttempts) : that.maxAttempts != null) {
            return false;
        }

        return windowSeconds != null ? windowSeconds.equals(that.windowSeconds) : that.windowSeconds == null;
    }

    @Override
    public int hashCode() {
        int result = owner != null ? owner.hashCode() : 0;
        result = 31 * result + (maxAttempts != null ? maxAttempts.hashCode() : 0);
        result = 31 * result + (windowSeconds != null ? windowSeconds.hashCode() : 0);
        return result;
    }

    /**
     * Builder design pattern so that syntax can be cleaner.
     */
    public static class ScheduleConfigBuilder {
        private CompositeKey owner;
        private Integer maxAttempts, windowSeconds;

        /**
         * Sets the owner key.
         *
         * @param composite key to represent the owner.
         * @return the builder.
         */
        public ScheduleConfigBuilder setOwner(CompositeKey composite) {
            this.owner = composite;
            return this;
        }

        /**
         * Sets the window in seconds.
         *
         * @param windowSeconds number of seconds.
         * @return the builder.
         */
        public ScheduleConfigBuilder setWindowSeconds(Integer windowSeconds) {
            this.windowSeconds = windowSeconds;
            return this;
        }

        /**
         * Sets the maximum number of attempts.
         *
         * @param maxAttempts number of attempts.
         * @return the builder.
         */
        public ScheduleConfigBuilder setMaxAttempts(Integer maxAttempts) {
            this.maxAttempts = maxAttempts;
            return this;
        }

        /**
         * Builds an instance of {@link Localization}.
         *
         * @return object outputted from builder.
         */
        public Localization build() {
            return new Localization(this);
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * @return the window in seconds.
     */
    public Integer getWindowSeconds() {
        return windowSeconds;
    }

    /**
     * @return the owner key.
     */
    public CompositeKey getOwner() {
        return owner;
    }

    /**
     * @return the maximum number of attempts.
     */
    public Integer getMaxAttempts() {
        return maxAttempts;
    }

    /**
     * Default constructor with parameters injected from builder.
     *
     * @param builder that holds the values to copy.
     */
    public Localization(ScheduleConfigBuilder builder) {
        owner = builder.owner;
        maxAttempts = builder.maxAttempts;
        windowSeconds = builder.windowSeconds;
    }

    /**
     * Gets a builder for this type with the same parameters.
     *
     * @return the builder that is used to replicate the current object.
     */
    public ScheduleConfigBuilder toBuilder() {
        return new ScheduleConfigBuilder()
                .setOwner(owner)
                .setMaxAttempts(maxAttempts)
                .setWindowSeconds(windowSeconds);
    }
}
