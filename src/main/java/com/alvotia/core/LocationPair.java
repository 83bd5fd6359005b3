package com.alvotia.core;

/**
 * Pair of the current and previous movement state. Current is set on every construction path;
 * previous may be null.
 */
public class LocationPair implements Marker {

    private final MovementState currentLocation;
    private MovementState previousLocation;

    public MovementState getCurrent() {
        return currentLocation;
    }

    public MovementState getPrevious() {
        return previousLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LocationPair that = (LocationPair) o;

        if (previousLocation != null ? !previousLocation.equals(that.previousLocation) : that.previousLocation != null) {
            return false;
        }
        return currentLocation.equals(that.currentLocation);
    }

    @Override
    public int hashCode() {
        int result = previousLocation != null ? previousLocation.hashCode() : 0;
        result = 31 * result + currentLocation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Previous stays null and current is the unknown state.
     */
    public LocationPair() {
        this.currentLocation = MovementState.unknown();
    }

    /**
     * Returns true unless both states carry details and neither time check passes. With no
     * previous, or with details missing on either side, it is always true.
     */
    public boolean isWithinRange(long compareTimestamp) {
        boolean within = true;
        if (previousLocation != null && previousLocation.hasDetails() && currentLocation.hasDetails()) {
            long currentTimestamp = currentLocation.getDetails().getTimestamp();
            long previousTimestamp = previousLocation.getDetails().getTimestamp();
            if (!TimeUtils.isIntervalElapsed(previousTimestamp, currentTimestamp, compareTimestamp) &&
                !TimeUtils.isBefore(previousTimestamp, currentTimestamp)) {
                within = false;
            }
        }
        return within;
    }

    private LocationPair(LocationPairBuilder builder) {
        this.previousLocation = LocationPairBuilder.getPrevious(builder);
        this.currentLocation = LocationPairBuilder.getCurrent(builder);
    }

    /**
     * Current defaults to unknown and previous to null, so a builder with no setters matches the
     * no-argument constructor.
     */
    public static class LocationPairBuilder {
        private MovementState previous;
        private MovementState current = MovementState.unknown();

        public static MovementState getPrevious(LocationPairBuilder builder) { return builder.previous; }

        public static MovementState getCurrent(LocationPairBuilder builder) { return builder.current; }

        public LocationPairBuilder setCurrent(MovementState current) {
            this.current = current;
            return this;
        }

        public LocationPairBuilder setPrevious(MovementState previous) {
            this.previous = previous;
            return this;
        }

        public LocationPair build() {
            return new LocationPair(this);
        }
    }
}
