package com.alvotia.core;

import java.util.Objects;

/**
 * Four values read from the device, in fixed slots (see {@link RingtoneInfoCollector#get()}).
 */
public class DeviceInfo2 {
    private final String deviceId;
    private final String model;
    private final String brand;
    private final Integer sdkVersion;

    private DeviceInfo2(SnapshotBuilder builder) {
        this.deviceId = builder.deviceId;
        this.model = builder.model;
        this.brand = builder.brand;
        this.sdkVersion = builder.sdkVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getModel() {
        return model;
    }

    public String getBrand() {
        return brand;
    }

    public Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceInfo2 that = (DeviceInfo2) o;
        return Objects.equals(deviceId, that.deviceId) && Objects.equals(model, that.model)
                && Objects.equals(brand, that.brand) && Objects.equals(sdkVersion, that.sdkVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, model, brand, sdkVersion);
    }

    public static class SnapshotBuilder {
        private String deviceId;
        private String model;
        private String brand;
        private Integer sdkVersion;

        public SnapshotBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public SnapshotBuilder withModel(String model) {
            this.model = model;
            return this;
        }

        public SnapshotBuilder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public SnapshotBuilder withSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public DeviceInfo2 build() {
            return new DeviceInfo2(this);
        }
    }
}
