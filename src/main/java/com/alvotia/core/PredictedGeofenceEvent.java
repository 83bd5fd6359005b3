/*
 * Immutable value holding a distance, a movement duration, an average velocity and a geofence
 * radius. Its constructor is private, so instances come only from the nested Builder. The Builder
 * can start empty or from an existing event, so a copy with one value changed is new
 * Builder(event), then one setter, then build(). equals, hashCode and toString each cover all four
 * fields.
 */
package com.alvotia.core;

public class PredictedGeofenceEvent implements Marker {
    private final double distance;
    private final long movementDuration;
    private final double averageVelocity;
    private final double geofenceRadius;

    public long getMovementDuration() {
        return movementDuration;
    }

    public double getAverageVelocity() {
        return averageVelocity;
    }

    public double getGeofenceRadius() {
        return geofenceRadius;
    }

    public double getDistance() {
        return distance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PredictedGeofenceEvent other = (PredictedGeofenceEvent) o;

        // Double.compare rather than == makes NaN equal NaN and 0.0 differ from -0.0, in step with
        // the bit-based hashCode.
        if (Double.compare(other.distance, distance) != 0) return false;
        if (movementDuration != other.movementDuration) return false;
        if (Double.compare(other.averageVelocity, averageVelocity) != 0) return false;
        return Double.compare(other.geofenceRadius, geofenceRadius) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Each double becomes its 64 raw bits, folded to an int by XOR-ing the high and low
        // halves; 1.0 has bits 0x3FF0000000000000 and folds to 0x3FF00000.
        temp = Double.doubleToLongBits(distance);
        result = (int) (temp ^ (temp >>> 32));
        // The long duration is folded the same way, with no bit conversion needed.
        result = 31 * result + (int) (movementDuration ^ (movementDuration >>> 32));
        temp = Double.doubleToLongBits(averageVelocity);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(geofenceRadius);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Unlike AccessPoint and ScanRecord, this prints the field values.
        return "PredictedGeofenceEvent{" +
                "distance=" + distance +
                ", movementDuration=" + movementDuration +
                ", averageVelocity=" + averageVelocity +
                ", geofenceRadius=" + geofenceRadius +
                '}';
    }

    private PredictedGeofenceEvent(Builder builder) {
        this.distance = Builder.getDistance(builder);
        this.movementDuration = Builder.getMovementDuration(builder);
        this.averageVelocity = Builder.getAverageVelocity(builder);
        this.geofenceRadius = Builder.getGeofenceRadius(builder);
    }

    public static class Builder {
        private double distance;
        private long movementDuration;
        private double averageVelocity;
        private double geofenceRadius;

        /**
         * Reads the event through its getters; later setters change only the builder, not the
         * source event.
         */
        public Builder(PredictedGeofenceEvent event) {
            distance = event.getDistance();
            movementDuration = event.getMovementDuration();
            averageVelocity = event.getAverageVelocity();
            geofenceRadius = event.getGeofenceRadius();
        }

        public static double getGeofenceRadius(Builder builder) {
            return builder.geofenceRadius;
        }

        public static double getDistance(Builder builder) {
            return builder.distance;
        }

        public static double getAverageVelocity(Builder builder) {
            return builder.averageVelocity;
        }

        public static long getMovementDuration(Builder builder) {
            return builder.movementDuration;
        }

        public Builder setMovementDuration(long movementDuration) {
            this.movementDuration = movementDuration;
            return this;
        }

        public Builder setGeofenceRadius(double geofenceRadius) {
            this.geofenceRadius = geofenceRadius;
            return this;
        }

        public Builder setDistance(double distance) {
            this.distance = distance;
            return this;
        }

        public Builder setAverageVelocity(double averageVelocity) {
            this.averageVelocity = averageVelocity;
            return this;
        }

        /**
         * No checks are made, so negative or NaN values pass through.
         */
        public PredictedGeofenceEvent build() {
            return new PredictedGeofenceEvent(this);
        }

        /**
         * An empty builder starts with every field at 0.
         */
        public Builder() {}
    }
}
