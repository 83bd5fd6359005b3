package com.alvotia.core;

/**
 * Immutable query. The three flags default to false; items and options default to null.
 */
public class ItemQuery implements Marker {

    private final Listener<ResultHolder> items;
    private final SignalBundle options;
    private final boolean enabled;
    private final boolean strict;
    private final boolean verbose;

    public static class Builder {
        private Listener<ResultHolder> items;
        private SignalBundle options;
        private boolean enabled;
        private boolean strict;
        private boolean verbose;

        public Builder withOptions(SignalBundle options) {
            this.options = options;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withStrict(boolean strict) {
            this.strict = strict;
            return this;
        }

        public Builder withItems(Listener<ResultHolder> items) {
            this.items = items;
            return this;
        }

        public Builder withVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public ItemQuery build() {
            return new ItemQuery(this);
        }

        /**
         * Returns a raw Listener; the constructor assigns it to the typed field without a check.
         */
        public static Listener getItems(final Builder builder) {
            return builder.items;
        }

        public static boolean isEnabled(final Builder builder) {
            return builder.enabled;
        }

        public static boolean isVerbose(final Builder builder) {
            return builder.verbose;
        }

        public static boolean isStrict(final Builder builder) {
            return builder.strict;
        }

        public static SignalBundle getOptions(final Builder builder) {
            return builder.options;
        }
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isStrict() {
        return strict;
    }

    public SignalBundle getOptions() {
        return options;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Copies all five fields, so calling build() on the result gives a query equal to this one.
     */
    public Builder toBuilder() {
        return new Builder()
                .withItems(items)
                .withOptions(options)
                .withEnabled(enabled)
                .withStrict(strict)
                .withVerbose(verbose);
    }

    public Listener<ResultHolder> getItems() {
        return items;
    }

    /**
     * The flags are compared first. items and options are both null-checked.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ItemQuery that = (ItemQuery) o;

        if (enabled != that.enabled) return false;
        if (strict != that.strict) return false;
        if (verbose != that.verbose) return false;
        if (items != null ? !items.equals(that.items) : that.items != null) return false;
        return options != null ? options.equals(that.options) : that.options == null;
    }

    /**
     * Uses the same five fields as equals, with booleans as 1 or 0. Like equals, it null-checks
     * options.
     */
    @Override
    public int hashCode() {
        int result = items != null ? items.hashCode() : 0;
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (strict ? 1 : 0);
        result = 31 * result + (verbose ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Values are copied out, so the builder can be reused afterwards.
     */
    private ItemQuery(final Builder builder) {
        this.items = Builder.getItems(builder);
        this.options = Builder.getOptions(builder);
        this.enabled = Builder.isEnabled(builder);
        this.strict = Builder.isStrict(builder);
        this.verbose = Builder.isVerbose(builder);
    }
}
