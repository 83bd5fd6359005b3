package com.alvotia.core;

/**
 * Immutable set of settings copied once from a ConfigSnapshotBuilder. Every field is final and can
 * only be set through the builder.
 */
public class ConfigSnapshot2 {

    private final int sampleRate;

    private final long durationMillis;

    private final long intervalMillis;

    private final long timeoutMillis;

    private final Class<?> targetClass;

    private final String label;

    private final String name;

    private final BundleMap policy;

    private final int maxRetries;

    private final int batchSize;

    private final boolean enabled;

    private final Long deadline;

    private final boolean retryable;

    private final boolean verbose;

    /**
     * Each field is read through the builder's static accessors. A field the builder never set
     * keeps the Java default: 0 or false for primitives, and null for deadline, the strings,
     * policy and targetClass.
     */
    private ConfigSnapshot2(ConfigSnapshotBuilder builder) {
        this.sampleRate = ConfigSnapshotBuilder.getSampleRate(builder);
        this.durationMillis = ConfigSnapshotBuilder.getDurationMillis(builder);
        this.intervalMillis = ConfigSnapshotBuilder.getIntervalMillis(builder);
        this.timeoutMillis = ConfigSnapshotBuilder.getTimeoutMillis(builder);
        this.targetClass = ConfigSnapshotBuilder.getTargetClass(builder);
        this.label = ConfigSnapshotBuilder.getLabel(builder);
        this.name = ConfigSnapshotBuilder.getName(builder);
        this.policy = ConfigSnapshotBuilder.getPolicy(builder);
        this.maxRetries = ConfigSnapshotBuilder.getMaxRetries(builder);
        this.batchSize = ConfigSnapshotBuilder.getBatchSize(builder);
        this.enabled = ConfigSnapshotBuilder.isEnabled(builder);
        this.deadline = ConfigSnapshotBuilder.getDeadline(builder);
        this.retryable = ConfigSnapshotBuilder.isRetryable(builder);
        this.verbose = ConfigSnapshotBuilder.isVerbose(builder);
    }

    public long getDurationMillis() {
        return durationMillis;
    }
    public BundleMap getPolicy() {
        return policy;
    }

    public String getLabel() {
        return label;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getName() {
        return name;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public int getSampleRate() {
        return sampleRate;
    }
    public int getBatchSize() {
        return batchSize;
    }


    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Zero means no duration was set, because that is the builder default. A negative value still
     * counts as having a duration.
     */
    public boolean hasDuration() {
        return durationMillis != 0;
    }

    public Long getDeadline() {
        return deadline;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * Compares every field, using BundleMap.equals for policy and value equality for deadline. A
     * new field must be added here and in hashCode together, or equal snapshots could hash
     * differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConfigSnapshot2 that = (ConfigSnapshot2) o;
        if (sampleRate != that.sampleRate) return false;
        if (durationMillis != that.durationMillis) return false;
        if (intervalMillis != that.intervalMillis) return false;
        if (timeoutMillis != that.timeoutMillis) return false;
        if (maxRetries != that.maxRetries) return false;
        if (batchSize != that.batchSize) return false;
        if (enabled != that.enabled) return false;
        if (retryable != that.retryable) return false;
        if (verbose != that.verbose) return false;
        // These comparisons are null-safe: two nulls are equal, but null against a non-null value
        // is not.
        if (targetClass != null ? !targetClass.equals(that.targetClass) : that.targetClass != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (policy != null ? !policy.equals(that.policy) : that.policy != null) return false;
        return deadline != null ? deadline.equals(that.deadline) : that.deadline == null;
    }

    /**
     * Combines the same fields as equals with multiplier 31, so snapshots that are equal always
     * get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = sampleRate;
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves. For example,
        // 0x100000001 gives 1 ^ 1 in the low word, so it contributes 0.
        result = 31 * result + (int) (durationMillis ^ (durationMillis >>> 32));
        result = 31 * result + (int) (intervalMillis ^ (intervalMillis >>> 32));
        result = 31 * result + (int) (timeoutMillis ^ (timeoutMillis >>> 32));
        result = 31 * result + (targetClass != null ? targetClass.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (policy != null ? policy.hashCode() : 0);
        result = 31 * result + maxRetries;
        result = 31 * result + batchSize;
        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (deadline != null ? deadline.hashCode() : 0);
        result = 31 * result + (retryable ? 1 : 0);
        result = 31 * result + (verbose ? 1 : 0);
        return result;
    }

    /**
     * Lists no fields; the result is Object's class name plus identity hash.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Mutable builder whose setters return this for chaining. Each build() copies the current
     * values into a new snapshot, so later setter calls do not change snapshots already built.
     */
    public static class ConfigSnapshotBuilder {
        private int sampleRate;
        private long durationMillis;
        private long intervalMillis;
        private long timeoutMillis;
        private Class<?> targetClass;
        private String label;
        private String name;
        private BundleMap policy;
        private int maxRetries;
        private int batchSize;
        private boolean enabled;
        private Long deadline;
        private boolean retryable;
        private boolean verbose;

        public ConfigSnapshotBuilder setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
            return this;
        }
        public ConfigSnapshotBuilder setIntervalMillis(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        public ConfigSnapshotBuilder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public ConfigSnapshotBuilder setTargetClass(Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public ConfigSnapshotBuilder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public ConfigSnapshotBuilder setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public ConfigSnapshotBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public ConfigSnapshotBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ConfigSnapshotBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ConfigSnapshotBuilder setPolicy(BundleMap policy) {
            this.policy = policy;
            return this;
        }

        public ConfigSnapshotBuilder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }
        public ConfigSnapshotBuilder setBatchSize(int batchSize) {
            this.batchSize = batchSize;
            return this;
        }
        /**
         * Passing null clears the deadline, and the built snapshot then returns null from
         * getDeadline().
         */
        public ConfigSnapshotBuilder setDeadline(Long deadline) {
            this.deadline = deadline;
            return this;
        }
        public ConfigSnapshotBuilder setRetryable(boolean retryable) {
            this.retryable = retryable;
            return this;
        }
        public ConfigSnapshot2 build() {
            return new ConfigSnapshot2(this);
        }

        /**
         * These accessors are public and static, so any code holding a builder can read its values
         * before build().
         */
        public static boolean isRetryable(ConfigSnapshotBuilder builder) {
            return builder.retryable;
        }

        public static Long getDeadline(ConfigSnapshotBuilder builder) {
            return builder.deadline;
        }

        public static int getSampleRate(ConfigSnapshotBuilder builder) {
            return builder.sampleRate;
        }
        public static int getBatchSize(ConfigSnapshotBuilder builder) {
            return builder.batchSize;
        }

        public static boolean isEnabled(ConfigSnapshotBuilder builder) {
            return builder.enabled;
        }

        public static long getIntervalMillis(ConfigSnapshotBuilder builder){
            return builder.intervalMillis;
        }
        /**
         * Returns the raw Class type, while the field is declared as Class<?>.
         */
        public static Class getTargetClass(ConfigSnapshotBuilder builder) {
            return builder.targetClass;
        }

        public static boolean isVerbose(ConfigSnapshotBuilder builder) {
            return builder.verbose;
        }

        public static long getDurationMillis(ConfigSnapshotBuilder builder) {
            return builder.durationMillis;
        }

        public static long getTimeoutMillis(ConfigSnapshotBuilder builder) {
            return builder.timeoutMillis;
        }

        public static int getMaxRetries(ConfigSnapshotBuilder builder) {
            return builder.maxRetries;
        }

        public static String getName(ConfigSnapshotBuilder builder) {
            return builder.name;
        }

        public static BundleMap getPolicy(ConfigSnapshotBuilder builder) {
            return builder.policy;
        }

        public static String getLabel(ConfigSnapshotBuilder builder) {
            return builder.label;
        }
    }
}
