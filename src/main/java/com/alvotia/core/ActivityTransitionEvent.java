package com.alvotia.core;

/**
 * An activity transition as ActivityConverter reads it from Play services: the activity type
 * entered, the one exited and the time of the last event.
 */
public class ActivityTransitionEvent implements Marker {
    private final int enterType;
    private final int exitType;
    private final long timestamp;

    ActivityTransitionEvent(Builder builder) {
        this.enterType = builder.enterType;
        this.exitType = builder.exitType;
        this.timestamp = builder.timestamp;
    }

    public int getEnterType() {
        return enterType;
    }

    public int getExitType() {
        return exitType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static class Builder {
        private int enterType;
        private int exitType;
        private long timestamp;

        public Builder setEnterType(int enterType) {
            this.enterType = enterType;
            return this;
        }

        public Builder setExitType(int exitType) {
            this.exitType = exitType;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ActivityTransitionEvent build() {
            return new ActivityTransitionEvent(this);
        }
    }
}
