package com.alvotia.core;

/** A location sent with an authenticated request: where, and whether it came from a mock provider. */
public class LocationData {
    private final double latitude;
    private final double longitude;
    private final Boolean mock;

    private LocationData(LocationDataBuilder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.mock = builder.mock;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Boolean getMock() {
        return mock;
    }

    public static class LocationDataBuilder {
        private double latitude;
        private double longitude;
        private Boolean mock;

        public LocationDataBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public LocationDataBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public LocationDataBuilder setMock(Boolean mock) {
            this.mock = mock;
            return this;
        }

        public LocationData build() {
            return new LocationData(this);
        }
    }
}
