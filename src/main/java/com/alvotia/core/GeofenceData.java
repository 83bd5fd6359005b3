package com.alvotia.core;

public class GeofenceData {

    private final String deviceId;

    private final Double latitude;

    private final Double accuracy;

    private final Double longitude;

    private final Long timestamp;

    private final Integer batteryLevel;

    private final Integer heading;

    private final Integer stepCount;

    private final Integer wifiCount;

    private final Integer cellCount;

    private GeofenceData(Builder builder) {
        this.deviceId = builder.deviceId;
        this.latitude = builder.latitude;
        this.accuracy = builder.accuracy;
        this.longitude = builder.longitude;
        this.timestamp = builder.timestamp;
        this.batteryLevel = builder.batteryLevel;
        this.heading = builder.heading;
        this.stepCount = builder.stepCount;
        this.wifiCount = builder.wifiCount;
        this.cellCount = builder.cellCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Integer getWifiCount() {
        return wifiCount;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Integer getHeading() {
        return heading;
    }

    public Integer getStepCount() {
        return stepCount;
    }

    public Integer getCellCount() {
        return cellCount;
    }

    public Double getAccuracy() {
        return accuracy;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GeofenceData that = (GeofenceData) o;

        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null) {
            return false;
        }
        if (latitude != null ? !latitude.equals(that.latitude) : that.latitude != null) {
            return false;
        }
        if (accuracy != null ? !accuracy.equals(that.accuracy) : that.accuracy != null) {
            return false;
        }
        if (longitude != null ? !longitude.equals(that.longitude) : that.longitude != null) {
            return false;
        }
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) {
            return false;
        }
        if (batteryLevel != null ? !batteryLevel.equals(that.batteryLevel) : that.batteryLevel != null) {
            return false;
        }
        if (heading != null ? !heading.equals(that.heading) : that.heading != null) {
            return false;
        }
        if (stepCount != null ? !stepCount.equals(that.stepCount) : that.stepCount != null) {
            return false;
        }
        if (wifiCount != null ? !wifiCount.equals(that.wifiCount) : that.wifiCount != null) {
            return false;
        }
        return cellCount != null ? cellCount.equals(that.cellCount) : that.cellCount == null;

    }

    @Override
    public int hashCode() {
        int result = deviceId != null ? deviceId.hashCode() : 0;
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (accuracy != null ? accuracy.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (batteryLevel != null ? batteryLevel.hashCode() : 0);
        result = 31 * result + (heading != null ? heading.hashCode() : 0);
        result = 31 * result + (stepCount != null ? stepCount.hashCode() : 0);
        result = 31 * result + (wifiCount != null ? wifiCount.hashCode() : 0);
        result = 31 * result + (cellCount != null ? cellCount.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public static class Builder {

        public String deviceId;

        public Double latitude;

        public Double accuracy;

        public Double longitude;

        public Long timestamp;

        public Integer batteryLevel;

        public Integer stepCount;

        public Integer heading;

        public Integer wifiCount;

        public Integer cellCount;

        public Builder setBatteryLevel(Integer batteryLevel) {
            this.batteryLevel = batteryLevel;
            return this;
        }

        public Builder setCellCount(Integer cellCount) {
            this.cellCount = cellCount;
            return this;
        }

        public GeofenceData build() {
            return new GeofenceData(this);
        }

        public Builder setLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setStepCount(Integer stepCount) {
            this.stepCount = stepCount;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setHeading(Integer heading) {
            this.heading = heading;
            return this;
        }

        public Builder setAccuracy(Double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setWifiCount(Integer wifiCount) {
            this.wifiCount = wifiCount;
            return this;
        }
    }
}
