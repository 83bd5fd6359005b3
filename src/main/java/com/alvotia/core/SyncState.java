package com.alvotia.core;

/**
 * Immutable sync state built through Builder. The flags default to false and timer defaults to
 * null.
 */
public class SyncState implements Marker {

    private final LocationData2 timer;

    private final boolean paused;
    private final boolean synced;
    private final boolean forced;

    public static class Builder {
        private LocationData2 timer;
        private boolean paused;
        private boolean synced;
        private boolean forced;

        public Builder withTimer(LocationData2 timer) {
            this.timer = timer;
            return this;
        }

        public Builder withForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        public Builder withSynced(boolean synced) {
            this.synced = synced;
            return this;
        }

        public Builder withPaused(final boolean paused) {
            this.paused = paused;
            return this;
        }

        public SyncState build() {
            return new SyncState(this);
        }

        public static LocationData2 getTimer(final Builder builder) {
            return builder.timer;
        }

        public static boolean isPaused(final Builder builder) {
            return builder.paused;
        }

        public static boolean isSynced(final Builder builder) {
            return builder.synced;
        }

        public static boolean isForced(final Builder builder) {
            return builder.forced;
        }
    }

    /**
     * Copies all four fields, so calling build() on the result gives a state equal to this one.
     */
    public Builder toBuilder() {
        return new Builder()
                .withTimer(timer)
                .withPaused(paused)
                .withSynced(synced)
                .withForced(forced);
    }

    public boolean isForced() {
        return forced;
    }

    public LocationData2 getTimer() {
        return timer;
    }

    public boolean isSynced() {
        return synced;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * The three flags are compared first; timer uses null-safe equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SyncState syncState = (SyncState) o;

        if (paused != syncState.paused) return false;
        if (synced != syncState.synced) return false;
        if (forced != syncState.forced) return false;
        return timer != null ? timer.equals(syncState.timer) : syncState.timer == null;
    }

    /**
     * Uses the same four fields as equals, with timer null as 0 and flags as 1 or 0. Keep both
     * methods in step.
     */
    @Override
    public int hashCode() {
        int result = timer != null ? timer.hashCode() : 0;
        result = 31 * result + (paused ? 1 : 0);
        result = 31 * result + (synced ? 1 : 0);
        result = 31 * result + (forced ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Values are copied out, so the builder can be reused afterwards.
     */
    private SyncState(final Builder builder) {
        this.timer = Builder.getTimer(builder);
        this.paused = Builder.isPaused(builder);
        this.synced = Builder.isSynced(builder);
        this.forced = Builder.isForced(builder);
    }
}
