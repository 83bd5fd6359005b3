/*
 * Holds request settings that only its two nested builders can create, because both constructors
 * are private. RequestOptionsBuilder fills the eighteen final fields and substitutes 0, false or
 * "optimized" for any boxed value left unset. The small Builder sets only the observer, forced and
 * retryable values and leaves every final field at those same defaults. Each RequestOptionsBuilder
 * setter reaches the RequestOptions field of its own name, even though the builder stores the
 * value under a differently named field. The constructor reads each value back through the
 * builder's static getters. equals and hashCode cover only the final fields.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RequestOptions {

    /**
     * Two pairs share values: LEVEL_NONE and LEVEL_DEFAULT are both 0, and LEVEL_STANDARD and
     * LEVEL_BASIC are both 1. A stored level therefore cannot tell which of the two names was
     * used.
     */
    public static final int LEVEL_ADVANCED = 2;
    public static final int LEVEL_STANDARD = 1;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_DEFAULT = 0;
    public static final int LEVEL_FULL = 3;
    public static final int LEVEL_BASIC = 1;

    /**
     * Set once by the RequestOptionsBuilder constructor. requestId, userAgent, policy, resultType,
     * errorType and deadline stay null when unset; the others take 0, false or "optimized".
     */
    private final String userAgent;
    private final int priority;
    private final String requestId;
    private final String mode;
    private final int maxAttempts;
    private final int retryCount;
    private final Class<?> errorType;
    private final BundleMap policy;
    private final Class<?> resultType;
    private final long timestamp;
    private final boolean enabled;
    private final long timeout;
    private final Long deadline;
    private final long delayMs;
    private final boolean verbose;
    private final boolean secure;
    private final int flags;
    private final boolean cacheable;
    /**
     * These are not final because the Builder constructor assigns them after delegating with
     * this(...), and Java forbids assigning a final field in a constructor that calls another
     * constructor. On the RequestOptionsBuilder path they stay null and false.
     */
    private StoreObserver observer;
    private boolean forced;
    private boolean retryable;

    /**
     * Delegates with a fresh RequestOptionsBuilder whose fields are all unset, so every final
     * field gets its default (mode "optimized", deadline null, numbers 0, booleans false). It then
     * copies the three Builder values.
     */
    private RequestOptions(Builder builder) {
        this(new RequestOptionsBuilder());
        this.observer = builder.listener;
        this.forced = builder.persist;
        this.retryable = builder.allowRetry;
    }

    /**
     * Each boxed builder value is null until its setter runs. Each ternary turns null into 0 or
     * false, and unboxing happens only after the null test, so an unset value never throws
     * NullPointerException.
     */
    private RequestOptions(RequestOptionsBuilder builder) {
        this.timestamp = RequestOptionsBuilder.getTimestamp(builder) != null
                ? RequestOptionsBuilder.getTimestamp(builder)
                : 0;
        this.timeout = RequestOptionsBuilder.getTimeout(builder) != null
                ? RequestOptionsBuilder.getTimeout(builder)
                : 0;
        this.requestId = RequestOptionsBuilder.getRequestId(builder);
        this.policy = RequestOptionsBuilder.getPolicy(builder);
        // Calling setMode(null), or not calling setMode at all, gives mode "optimized".
        this.mode = RequestOptionsBuilder.getMode(builder) != null
                ? RequestOptionsBuilder.getMode(builder)
                : "optimized";
        this.retryCount = RequestOptionsBuilder.getRetryCount(builder) != null
                ? RequestOptionsBuilder.getRetryCount(builder)
                : 0;
        this.maxAttempts = RequestOptionsBuilder.getMaxAttempts(builder) != null
                ? RequestOptionsBuilder.getMaxAttempts(builder)
                : 0;
        this.userAgent = RequestOptionsBuilder.getUserAgent(builder);
        this.resultType = RequestOptionsBuilder.getResultType(builder);
        this.priority = RequestOptionsBuilder.getPriority(builder) != null
                ? RequestOptionsBuilder.getPriority(builder)
                : 0;
        this.flags = RequestOptionsBuilder.getFlags(builder) != null
                ? RequestOptionsBuilder.getFlags(builder)
                : 0;
        // Example: if setEnabled was never called, requiresCharging is null and enabled is false;
        // setEnabled(true) gives true.
        this.enabled = RequestOptionsBuilder.getEnabled(builder) != null
                ? RequestOptionsBuilder.getEnabled(builder)
                : false;
        this.delayMs = RequestOptionsBuilder.getDelayMs(builder) != null
                ? RequestOptionsBuilder.getDelayMs(builder)
                : 0;
        this.cacheable = RequestOptionsBuilder.getCacheable(builder) != null
                ? RequestOptionsBuilder.getCacheable(builder)
                : false;
        // errorType comes from the builder's inputClass field, which setErrorType fills.
        this.errorType = RequestOptionsBuilder.getInputClass(builder);
        // The boxed Long is kept as it is, so unlike timeout this value can be null and
        // getDeadline may return null.
        this.deadline = RequestOptionsBuilder.getDeadline(builder);
        // verbose and secure read primitive builder fields, filled by setVerbose and setSecure, so
        // they default to false without any null check.
        this.verbose = RequestOptionsBuilder.isVerbose(builder);
        this.secure = RequestOptionsBuilder.isSecure(builder);
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getPriority() {
        return priority;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getMode() {
        return this.mode;
    }

    public int getMaxAttempts() {
        return this.maxAttempts;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public Class<?> getErrorType() {
        return this.errorType;
    }

    public BundleMap getPolicy() {
        return this.policy;
    }

    public Class<?> getResultType() {
        return this.resultType;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public Long getDeadline() {
        return this.deadline;
    }

    public long getDelayMs() {
        return this.delayMs;
    }

    public boolean isVerbose() {
        return verbose;
    }

    /**
     * Compares all eighteen final fields and ignores observer, forced and retryable. Two instances
     * made by Builder are therefore equal whatever their observers and flags, because their final
     * fields hold the same defaults.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RequestOptions other = (RequestOptions) o;

        if (retryCount != other.retryCount) return false;
        if (timestamp != other.timestamp) return false;
        if (timeout != other.timeout) return false;
        if (maxAttempts != other.maxAttempts) return false;
        if (priority != other.priority) return false;
        if (flags != other.flags) return false;
        if (enabled != other.enabled) return false;
        if (delayMs != other.delayMs) return false;
        if (cacheable != other.cacheable) return false;
        if (verbose != other.verbose) return false;
        if (secure != other.secure) return false;
        // Null-safe comparison: two nulls match, and null against a non-null value does not.
        if (requestId != null ? !requestId.equals(other.requestId) : other.requestId != null)
            return false;
        if (userAgent != null ? !userAgent.equals(other.userAgent) : other.userAgent != null)
            return false;
        if (policy != null ? !policy.equals(other.policy) : other.policy != null) return false;
        if (mode != null ? !mode.equals(other.mode) : other.mode != null) return false;
        if (resultType != null ? !resultType.equals(other.resultType) : other.resultType != null)
            return false;
        if (errorType != null ? !errorType.equals(other.errorType) : other.errorType != null)
            return false;
        // Long.equals compares the numbers, so two distinct Long objects holding the same deadline
        // count as equal.
        return deadline != null ? deadline.equals(other.deadline) : other.deadline == null;
    }

    public boolean isSecure() {
        return this.secure;
    }

    /**
     * Combines the same eighteen fields as equals with the multiply-by-31 scheme, leaving out the
     * three non-final fields too, so equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        int result = retryCount;
        // Folds a long into an int as Long.hashCode does: for timestamp = 1L << 32, the high word
        // 1 XOR the low word 0 gives 1.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (int) (timeout ^ (timeout >>> 32));
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + (userAgent != null ? userAgent.hashCode() : 0);
        result = 31 * result + (policy != null ? policy.hashCode() : 0);
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        result = 31 * result + (resultType != null ? resultType.hashCode() : 0);
        result = 31 * result + maxAttempts;
        result = 31 * result + priority;
        result = 31 * result + flags;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (int) (delayMs ^ (delayMs >>> 32));
        result = 31 * result + (cacheable ? 1 : 0);
        result = 31 * result + (errorType != null ? errorType.hashCode() : 0);
        result = 31 * result + (deadline != null ? deadline.hashCode() : 0);
        result = 31 * result + (verbose ? 1 : 0);
        result = 31 * result + (secure ? 1 : 0);
        return result;
    }

    public int getFlags() {
        return this.flags;
    }

    public boolean isCacheable() {
        return this.cacheable;
    }

    public StoreObserver getObserver() {
        return this.observer;
    }

    public boolean isForced() {
        return this.forced;
    }

    public boolean isRetryable() {
        return this.retryable;
    }

    @Override
    public String toString() {
        // Object's form is the class name, "@" and the hex of hashCode(). Because hashCode is
        // overridden, two equal options print the same text, and no field values are shown.
        return super.toString();
    }

    public long getTimeout() {
        return timeout;
    }

    /**
     * With SOURCE retention the compiler discards these annotations, so reflection cannot read
     * them at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarkerOne {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarkerTwo {
    }

    /**
     * Collects values for a full RequestOptions. Every setter returns this for chaining. build may
     * be called more than once, and each call makes a new RequestOptions from the current values.
     */
    public static class RequestOptionsBuilder {

        /**
         * Most field names differ from the setters that fill them. setRetryCount writes
         * maxAttempts, setPriority writes retryCount, setMaxAttempts writes priority, setVerbose
         * writes enabled, setSecure writes verbose and setEnabled writes requiresCharging. The
         * static getters undo the same pairing, so a setter and its getter must change together.
         */
        private String tag;
        private Long intervalMillis;
        private Integer retryCount;
        private Long createdAtMillis;
        private Integer flags;
        private String name;
        private Integer maxAttempts;
        private Long deadlineMillis;
        private Boolean periodic;
        private String mode;
        /**
         * enabled and verbose are primitive, so unlike the boxed fields they cannot mark a value
         * as unset and simply start false.
         */
        private boolean enabled;
        private Boolean requiresCharging;
        private Class<?> inputClass;
        private boolean verbose;
        private Class<?> workerClass;
        private Integer priority;
        private BundleMap backoffPolicy;
        private Long timeoutMillis;

        /**
         * The RequestOptions constructor uses these static accessors to read the private fields.
         * Each name matches the RequestOptions field it feeds, not the builder field it reads.
         */
        public static Long getDelayMs(RequestOptionsBuilder builder) {
            return builder.intervalMillis;
        }

        public static Boolean getEnabled(RequestOptionsBuilder builder) {
            return builder.requiresCharging;
        }

        public static Long getTimestamp(RequestOptionsBuilder builder) {
            return builder.createdAtMillis;
        }

        /**
         * Example: setRetryCount(3) stores 3 in maxAttempts, which is returned here and becomes
         * RequestOptions.retryCount = 3.
         */
        public static Integer getRetryCount(RequestOptionsBuilder builder) {
            return builder.maxAttempts;
        }

        public static Integer getFlags(RequestOptionsBuilder builder) {
            return builder.flags;
        }

        public static Class getInputClass(RequestOptionsBuilder builder) {
            return builder.inputClass;
        }

        public static boolean isVerbose(RequestOptionsBuilder builder) {
            return builder.enabled;
        }

        public static Boolean getCacheable(RequestOptionsBuilder builder) {
            return builder.periodic;
        }

        public static Long getTimeout(RequestOptionsBuilder builder) {
            return builder.timeoutMillis;
        }

        public static Long getDeadline(RequestOptionsBuilder builder) {
            return builder.deadlineMillis;
        }

        public static String getUserAgent(RequestOptionsBuilder builder) {
            return builder.tag;
        }

        /**
         * Example: setMaxAttempts(5) stores 5 in priority, which is read here and copied into
         * RequestOptions.maxAttempts.
         */
        public static Integer getMaxAttempts(RequestOptionsBuilder builder) {
            return builder.priority;
        }

        public static Class getResultType(RequestOptionsBuilder builder) {
            return builder.workerClass;
        }

        public static BundleMap getPolicy(RequestOptionsBuilder builder) {
            return builder.backoffPolicy;
        }

        /**
         * Reads retryCount, which setPriority writes, and feeds RequestOptions.priority.
         */
        public static Integer getPriority(RequestOptionsBuilder builder) {
            return builder.retryCount;
        }

        public static boolean isSecure(RequestOptionsBuilder builder) {
            return builder.verbose;
        }

        public static String getMode(RequestOptionsBuilder builder) {
            return builder.mode;
        }

        public static String getRequestId(RequestOptionsBuilder builder) {
            return builder.name;
        }


        /**
         * The primitive argument is boxed on assignment, so once a setter like this has run, its
         * field is never null.
         */
        public RequestOptionsBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public RequestOptionsBuilder setTimestamp(long timestamp) {
            this.createdAtMillis = timestamp;
            return this;
        }

        public RequestOptionsBuilder setRetryCount(int retryCount) {
            this.maxAttempts = retryCount;
            return this;
        }

        public RequestOptionsBuilder setTimeout(long timeout) {
            this.timeoutMillis = timeout;
            return this;
        }

        public RequestOptionsBuilder setCacheable(boolean cacheable) {
            this.periodic = cacheable;
            return this;
        }

        public RequestOptionsBuilder setRequestId(String requestId) {
            this.name = requestId;
            return this;
        }

        public RequestOptionsBuilder setDelayMs(long delayMs) {
            this.intervalMillis = delayMs;
            return this;
        }

        public RequestOptionsBuilder setUserAgent(String userAgent) {
            this.tag = userAgent;
            return this;
        }

        public RequestOptionsBuilder setResultType(Class<?> resultType) {
            this.workerClass = resultType;
            return this;
        }

        public RequestOptionsBuilder setMode(String mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Writes the builder field named verbose, which isSecure reads into RequestOptions.secure.
         */
        public RequestOptionsBuilder setSecure(boolean requiresSecure) {
            this.verbose = requiresSecure;
            return this;
        }

        public RequestOptionsBuilder setErrorType(Class<?> errorType) {
            this.inputClass = errorType;
            return this;
        }

        public RequestOptionsBuilder setEnabled(boolean networkEnabled) {
            this.requiresCharging = networkEnabled;
            return this;
        }

        public RequestOptionsBuilder setMaxAttempts(int attempts) {
            this.priority = attempts;
            return this;
        }

        public RequestOptionsBuilder setPriority(int priority) {
            this.retryCount = priority;
            return this;
        }

        public RequestOptionsBuilder setPolicy(BundleMap policy) {
            this.backoffPolicy = policy;
            return this;
        }

        /**
         * Takes a boxed Long, so setDeadline(null) is allowed and clears any earlier deadline back
         * to null in the built options.
         */
        public RequestOptionsBuilder setDeadline(Long deadline) {
            this.deadlineMillis = deadline;
            return this;
        }

        /**
         * Writes the builder field named enabled, which isVerbose reads into
         * RequestOptions.verbose. setEnabled takes a separate path through requiresCharging.
         */
        public RequestOptionsBuilder setVerbose(boolean verbose) {
            this.enabled = verbose;
            return this;
        }

        public RequestOptions build() {
            return new RequestOptions(this);
        }
    }

    /**
     * The send options of one event that BatchSender uploads: forced (stored and sent even when
     * the policy disables uploads), retryable (a failed realtime send is stored for a later
     * batch) and the observer of its outcome.
     */
    public static class Builder {
        /**
         * These fields start as false and null, so build() with no setter calls gives forced and
         * retryable false and a null observer.
         */
        private boolean persist;
        private boolean allowRetry;
        private StoreObserver listener;

        public Builder setPersist(boolean persist) {
            this.persist = persist;
            return this;
        }

        public Builder setAllowRetry(boolean allowRetry) {
            this.allowRetry = allowRetry;
            return this;
        }

        public Builder setListener(StoreObserver listener) {
            this.listener = listener;
            return this;
        }

        public RequestOptions build() {
            return new RequestOptions(this);
        }
    }
}
