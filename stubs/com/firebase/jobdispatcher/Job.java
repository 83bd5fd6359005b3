// Stand-in for the job-dispatcher library's Job (com.firebase:firebase-jobdispatcher is not
// served): only the members the app calls. A job travels to its service as the extras of the
// intent that the stand-in dispatcher starts it with.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.os.Bundle;

public final class Job implements JobParameters {
    private static final String KEY_SERVICE = "jobdispatcher.service";
    private static final String KEY_TAG = "jobdispatcher.tag";
    private static final String KEY_RECURRING = "jobdispatcher.recurring";
    private static final String KEY_LIFETIME = "jobdispatcher.lifetime";
    private static final String KEY_WINDOW_START = "jobdispatcher.window_start";
    private static final String KEY_WINDOW_END = "jobdispatcher.window_end";
    private static final String KEY_REPLACE = "jobdispatcher.replace_current";
    private static final String KEY_CONSTRAINTS = "jobdispatcher.constraints";
    private static final String KEY_RETRY_POLICY = "jobdispatcher.retry_policy";
    private static final String KEY_RETRY_INITIAL = "jobdispatcher.retry_initial";
    private static final String KEY_RETRY_MAXIMUM = "jobdispatcher.retry_maximum";
    private static final String KEY_EXTRAS = "jobdispatcher.extras";

    private final String service;
    private final String tag;
    private final boolean recurring;
    private final int lifetime;
    private final Trigger.ExecutionWindowTrigger trigger;
    private final boolean replaceCurrent;
    private final int[] constraints;
    private final RetryStrategy retryStrategy;
    private final Bundle extras;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        recurring = builder.recurring;
        lifetime = builder.lifetime;
        trigger = builder.trigger;
        replaceCurrent = builder.replaceCurrent;
        constraints = builder.constraints;
        retryStrategy = builder.retryStrategy;
        extras = builder.extras;
    }

    @Override public String getService() {
        return service;
    }

    @Override public String getTag() {
        return tag;
    }

    @Override public Bundle getExtras() {
        return extras;
    }

    @Override public boolean isRecurring() {
        return recurring;
    }

    public Trigger.ExecutionWindowTrigger getTrigger() {
        return trigger;
    }

    public boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    public RetryStrategy getRetryStrategy() {
        return retryStrategy;
    }

    boolean needsNetwork() {
        for (int constraint : constraints) {
            if (constraint == Constraint.ON_ANY_NETWORK) return true;
        }
        return false;
    }

    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SERVICE, service);
        bundle.putString(KEY_TAG, tag);
        bundle.putBoolean(KEY_RECURRING, recurring);
        bundle.putInt(KEY_LIFETIME, lifetime);
        bundle.putInt(KEY_WINDOW_START, trigger.getWindowStart());
        bundle.putInt(KEY_WINDOW_END, trigger.getWindowEnd());
        bundle.putBoolean(KEY_REPLACE, replaceCurrent);
        bundle.putIntArray(KEY_CONSTRAINTS, constraints);
        bundle.putInt(KEY_RETRY_POLICY, retryStrategy.getPolicy());
        bundle.putInt(KEY_RETRY_INITIAL, retryStrategy.getInitialBackoff());
        bundle.putInt(KEY_RETRY_MAXIMUM, retryStrategy.getMaximumBackoff());
        bundle.putBundle(KEY_EXTRAS, extras);
        return bundle;
    }

    static Job fromBundle(Bundle bundle) {
        Builder builder = new Builder();
        builder.service = bundle.getString(KEY_SERVICE);
        builder.tag = bundle.getString(KEY_TAG);
        builder.recurring = bundle.getBoolean(KEY_RECURRING);
        builder.lifetime = bundle.getInt(KEY_LIFETIME, Lifetime.UNTIL_NEXT_BOOT);
        builder.trigger = Trigger.executionWindow(
            bundle.getInt(KEY_WINDOW_START), bundle.getInt(KEY_WINDOW_END));
        builder.replaceCurrent = bundle.getBoolean(KEY_REPLACE);
        int[] constraints = bundle.getIntArray(KEY_CONSTRAINTS);
        builder.constraints = constraints == null ? new int[0] : constraints;
        builder.retryStrategy = new RetryStrategy(bundle.getInt(KEY_RETRY_POLICY),
            bundle.getInt(KEY_RETRY_INITIAL), bundle.getInt(KEY_RETRY_MAXIMUM));
        Bundle extras = bundle.getBundle(KEY_EXTRAS);
        builder.extras = extras == null ? new Bundle() : extras;
        return builder.build();
    }

    public static final class Builder {
        private String service;
        private String tag;
        private boolean recurring;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private Trigger.ExecutionWindowTrigger trigger = Trigger.executionWindow(0, 30);
        private boolean replaceCurrent;
        private int[] constraints = new int[0];
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;
        private Bundle extras = new Bundle();

        Builder() {
        }

        public Builder setService(Class<? extends Service> serviceClass) {
            service = serviceClass.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setTrigger(Trigger.ExecutionWindowTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras == null ? new Bundle() : extras;
            return this;
        }

        public Job build() {
            if (service == null || tag == null) {
                throw new IllegalStateException("A job needs a service and a tag");
            }
            return new Job(this);
        }
    }
}
