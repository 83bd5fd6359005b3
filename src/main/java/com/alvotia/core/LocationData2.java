/*
 * Holds an immutable snapshot of a location fix. Latitude, longitude, accuracy and time are kept
 * as primitives, and the other values are nullable boxed numbers where null means absent.
 * fromLocation copies an android.location.Location through the Builder, and toLocation rebuilds a
 * fresh Location that sets only the values present. The vertical, bearing and speed accuracy
 * values are read and written only on Android 8 or later, because the Location methods for them
 * start at that level. toBuilder copies a snapshot into a Builder so a changed copy can be built.
 */
package com.alvotia.core;

import android.location.Location;
import android.location.LocationManager;

public class LocationData2 {
    /**
     * Latitude, longitude, accuracy and time are always present; when a Builder never sets them
     * they stay 0.
     */
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final long time;
    /**
     * The boxed fields from here to speedAccuracy use null for absent, which the matching has
     * methods test.
     */
    private final Double altitude;
    private final Float bearing;
    private final Float speed;
    private final Float verticalAccuracy;
    private final Float bearingAccuracy;
    private final Float speedAccuracy;
    /**
     * May be null; toLocation then falls back to the network provider name.
     */
    private final String provider;
    /**
     * The Location the snapshot was built from. It is left out of equals and hashCode, so
     * snapshots of two distinct Location objects with the same values are equal.
     */
    private final Location sourceLocation;

    /**
     * Copies each Builder field as it stands at build time without validation, so later changes to
     * the Builder do not affect this snapshot.
     */
    private LocationData2(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.accuracy = builder.accuracy;
        this.time = builder.time;
        this.altitude = builder.altitude;
        this.bearing = builder.bearing;
        this.speed = builder.speed;
        this.verticalAccuracy = builder.verticalAccuracy;
        this.bearingAccuracy = builder.bearingAccuracy;
        this.speedAccuracy = builder.speedAccuracy;
        this.provider = builder.provider;
        this.sourceLocation = builder.location;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public Double getAltitude() {
        return this.altitude;
    }

    public Float getBearing() {
        return this.bearing;
    }

    public Float getSpeed() {
        return this.speed;
    }

    public float getAccuracy() {
        return this.accuracy;
    }

    public Float getVerticalAccuracy() {
        return this.verticalAccuracy;
    }

    public Float getBearingAccuracy() {
        return this.bearingAccuracy;
    }

    public Float getSpeedAccuracy() {
        return this.speedAccuracy;
    }

    public long getTime() {
        return this.time;
    }

    public String getProvider() {
        return this.provider;
    }

    /**
     * Presence is a null test, which matches how fromLocation stores values the Location does not
     * report.
     */
    public boolean hasAltitude() {
        return this.altitude != null;
    }

    public boolean hasBearing() {
        return this.bearing != null;
    }

    public boolean hasSpeed() {
        return this.speed != null;
    }

    public boolean hasVerticalAccuracy() {
        return this.verticalAccuracy != null;
    }

    public boolean hasBearingAccuracy() {
        return this.bearingAccuracy != null;
    }

    public boolean hasSpeedAccuracy() {
        return this.speedAccuracy != null;
    }

    public boolean hasProvider() {
        return this.provider != null;
    }

    public Location getSourceLocation() {
        return sourceLocation;
    }

    /**
     * Preloads a new Builder with every field including the source Location, so editing it and
     * building yields a separate snapshot and leaves this one unchanged.
     */
    public Builder toBuilder() {
        return new Builder()
                .setLatitude(this.latitude)
                .setLongitude(this.longitude)
                .setAccuracy(this.accuracy)
                .setTime(this.time)
                .setAltitude(this.altitude)
                .setBearing(this.bearing)
                .setSpeed(this.speed)
                .setVerticalAccuracy(this.verticalAccuracy)
                .setBearingAccuracy(this.bearingAccuracy)
                .setSpeedAccuracy(this.speedAccuracy)
                .setProvider(this.provider)
                .setLocation(this.sourceLocation);
    }

    /**
     * Chainable collector of field values. Each setter returns the same Builder, and build can be
     * called repeatedly to make several snapshots from its current state.
     */
    public static class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;
        private long time;
        private Double altitude;
        private Float bearing;
        private Float speed;
        private Float verticalAccuracy;
        private Float bearingAccuracy;
        private Float speedAccuracy;
        private String provider;
        private Location location;

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setAltitude(Double altitude) {
            this.altitude = altitude;
            return this;
        }

        public Builder setBearing(Float bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder setSpeed(Float speed) {
            this.speed = speed;
            return this;
        }

        public Builder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setVerticalAccuracy(Float verticalAccuracy) {
            this.verticalAccuracy = verticalAccuracy;
            return this;
        }

        public Builder setBearingAccuracy(Float bearingAccuracy) {
            this.bearingAccuracy = bearingAccuracy;
            return this;
        }

        public Builder setSpeedAccuracy(Float speedAccuracy) {
            this.speedAccuracy = speedAccuracy;
            return this;
        }

        public Builder setTime(long time) {
            this.time = time;
            return this;
        }

        public Builder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public LocationData2 build (){
            return new LocationData2(this);
        }
    }

    /**
     * Stores an optional value only when the Location reports it, and null otherwise. For example,
     * a fix without altitude gives hasAltitude() false rather than an altitude of 0. The three
     * accuracy extras also pass the Android 8 gates, so they are always null on older systems.
     */
    public static LocationData2 fromLocation(Location location) {
        return new Builder()
                .setLatitude(location.getLatitude())
                .setLongitude(location.getLongitude())
                .setAccuracy(location.getAccuracy())
                .setTime(location.getTime())
                .setAltitude(location.hasAltitude() ? location.getAltitude() : null)
                .setBearing(location.hasBearing() ? location.getBearing() : null)
                .setSpeed(location.hasSpeed() ? location.getSpeed() : null)
                .setVerticalAccuracy(locationHasVerticalAccuracy(location) ? location.getVerticalAccuracyMeters() : null)
                .setSpeedAccuracy(locationHasSpeedAccuracy(location) ? location.getSpeedAccuracyMetersPerSecond() : null)
                .setBearingAccuracy(locationHasBearingAccuracy(location) ? location.getBearingAccuracyDegrees() : null)
                .setProvider(location.getProvider())
                .setLocation(location)
                .build();
    }

    /**
     * The API-level test runs first and short-circuits, so hasSpeedAccuracy, which exists only
     * from Android 8, is never invoked on older systems.
     */
    private static boolean locationHasSpeedAccuracy(Location location) {
        return (SdkUtils.isAndroid8OrLater() && location.hasSpeedAccuracy());
    }

    private static boolean locationHasBearingAccuracy(Location location) {
        return (SdkUtils.isAndroid8OrLater() && location.hasBearingAccuracy());
    }

    /**
     * Guards the snapshot side: a Builder can hold accuracy extras set by hand, but toLocation
     * must still not call the Location setters for them below Android 8.
     */
    private static boolean isVerticalAccuracyAvailable(LocationData2 locationData) {
        return (SdkUtils.isAndroid8OrLater() && locationData.hasVerticalAccuracy());
    }

    private static boolean isBearingAccuracyAvailable(LocationData2 locationData) {
        return (SdkUtils.isAndroid8OrLater() && locationData.hasBearingAccuracy());
    }

    private static boolean isSpeedAccuracyAvailable(LocationData2 locationData) {
        return (SdkUtils.isAndroid8OrLater() && locationData.hasSpeedAccuracy());
    }

    private static boolean locationHasVerticalAccuracy(Location location) {
        return SdkUtils.isAndroid8OrLater() && location.hasVerticalAccuracy();
    }

    /**
     * Returns a new Location, never the stored source Location.
     */
    public static Location toLocation(LocationData2 locationData) {
        Location location = new Location(locationData.hasProvider() ? locationData.getProvider(): LocationManager.NETWORK_PROVIDER);

        location.setLatitude(locationData.getLatitude());
        location.setLongitude(locationData.getLongitude());

        // Optional values are set only when present, so an absent altitude leaves the new Location
        // without one instead of recording 0.
        if (locationData.hasAltitude()) {
            location.setAltitude(locationData.getAltitude());
        }

        if (locationData.hasBearing()) {
            location.setBearing(locationData.getBearing());
        }

        if (locationData.hasSpeed()) {
            location.setSpeed(locationData.getSpeed());
        }

        // Accuracy is primitive and is always set, including 0 when it was never given.
        location.setAccuracy(locationData.getAccuracy());

        if (isVerticalAccuracyAvailable(locationData)) {
            location.setVerticalAccuracyMeters(locationData.getVerticalAccuracy());
        }

        if (isBearingAccuracyAvailable(locationData)) {
            location.setBearingAccuracyDegrees(locationData.getBearingAccuracy());
        }

        if (isSpeedAccuracyAvailable(locationData)) {
            location.setSpeedAccuracyMetersPerSecond(locationData.getSpeedAccuracy());
        }

        // The time is copied as stored; the elapsed-realtime clock of the source Location is not
        // carried over.
        location.setTime(locationData.getTime());

        return location;
    }

    /**
     * Compares every field except sourceLocation. Double.compare, Float.compare and the boxed
     * equals calls all treat NaN as equal to NaN and tell 0.0 from -0.0, so primitive and boxed
     * fields follow one rule.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LocationData2 that = (LocationData2) o;

        if (Double.compare(that.latitude, latitude) != 0) {
            return false;
        }
        if (Double.compare(that.longitude, longitude) != 0) {
            return false;
        }
        if (Float.compare(that.accuracy, accuracy) != 0) {
            return false;
        }
        if (time != that.time) {
            return false;
        }
        if (altitude != null ? !altitude.equals(that.altitude) : that.altitude != null) {
            return false;
        }
        if (bearing != null ? !bearing.equals(that.bearing) : that.bearing != null) {
            return false;
        }
        if (speed != null ? !speed.equals(that.speed) : that.speed != null) {
            return false;
        }
        if (verticalAccuracy != null ? !verticalAccuracy.equals(that.verticalAccuracy) : that.verticalAccuracy != null) {
            return false;
        }
        if (bearingAccuracy != null ? !bearingAccuracy.equals(that.bearingAccuracy) : that.bearingAccuracy != null) {
            return false;
        }
        if (speedAccuracy != null ? !speedAccuracy.equals(that.speedAccuracy) : that.speedAccuracy != null) {
            return false;
        }
        return provider != null ? provider.equals(that.provider) : that.provider == null;
    }

    /**
     * Folds each 64-bit value into 32 bits by XOR of its halves, then chains the results with
     * multiplier 31; null fields add 0. For example, time 2^32 + 5 gives (int)(time ^ 1) = 4.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(latitude);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Both +0.0f and -0.0f take the 0 branch, because -0.0f != +0.0f is false. Any other
        // accuracy contributes its bit pattern.
        result = 31 * result + (accuracy != +0.0f ? Float.floatToIntBits(accuracy) : 0);
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (altitude != null ? altitude.hashCode() : 0);
        result = 31 * result + (bearing != null ? bearing.hashCode() : 0);
        result = 31 * result + (speed != null ? speed.hashCode() : 0);
        result = 31 * result + (verticalAccuracy != null ? verticalAccuracy.hashCode() : 0);
        result = 31 * result + (bearingAccuracy != null ? bearingAccuracy.hashCode() : 0);
        result = 31 * result + (speedAccuracy != null ? speedAccuracy.hashCode() : 0);
        result = 31 * result + (provider != null ? provider.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
