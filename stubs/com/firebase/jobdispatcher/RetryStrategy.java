// Stand-in for the job-dispatcher library's RetryStrategy (com.firebase:firebase-jobdispatcher is
// not served): only the members the app calls. Backoffs are in seconds; the stand-in dispatcher
// waits the backoff of the n-th retry before running a job that asked to be rescheduled.
package com.firebase.jobdispatcher;

public final class RetryStrategy {
    public static final int RETRY_POLICY_EXPONENTIAL = 1;
    public static final int RETRY_POLICY_LINEAR = 2;

    public static final RetryStrategy DEFAULT_EXPONENTIAL =
        new RetryStrategy(RETRY_POLICY_EXPONENTIAL, 30, 3600);
    public static final RetryStrategy DEFAULT_LINEAR =
        new RetryStrategy(RETRY_POLICY_LINEAR, 30, 3600);

    private final int policy;
    private final int initialBackoff;
    private final int maximumBackoff;

    RetryStrategy(int policy, int initialBackoff, int maximumBackoff) {
        this.policy = policy;
        this.initialBackoff = initialBackoff;
        this.maximumBackoff = maximumBackoff;
    }

    public int getPolicy() {
        return policy;
    }

    public int getInitialBackoff() {
        return initialBackoff;
    }

    public int getMaximumBackoff() {
        return maximumBackoff;
    }

    /** Seconds to wait before the given retry (1 for the first). */
    int backoffSeconds(int retry) {
        long backoff = policy == RETRY_POLICY_LINEAR
            ? (long) initialBackoff * retry
            : (long) initialBackoff << Math.min(retry - 1, 30);
        return (int) Math.min(backoff, maximumBackoff);
    }
}
