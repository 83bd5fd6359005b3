/*
 * Immutable record of one device reading: a BoundedDouble, a signal strength, an enabled flag and
 * seven optional wrapper-typed fields (powerSave, latitude, speed, heading, batteryLevel,
 * carrierName, networkType). Instances come only from the nested builder. Its setters chain, and
 * its build passes the builder to the private constructor, which copies each field once. The has
 * methods report whether an optional value was supplied, meaning it is non-null. equals and
 * hashCode cover the same ten fields, so states built from identical inputs compare equal and hash
 * alike.
 */
package com.alvotia.core;

public class DeviceState {
    /**
     * Set only through the builder; create always supplies a new BoundedDouble here, while a bare
     * builder leaves it null.
     */
    private final BoundedDouble device;
    /**
     * This and the other optional fields through networkType stay null when the builder's matching
     * setter was never called; the matching has method tests for that.
     */
    private final Boolean powerSave;
    private final Double latitude;
    private final Float speed;
    private final Float heading;
    private final Integer batteryLevel;
    private final String carrierName;
    private final Integer networkType;
    /**
     * Primitive, so a builder that never set it yields 0 rather than null; no range check is
     * applied anywhere.
     */
    private final int signalStrength;
    /**
     * Also primitive: false unless setEnabled(true) was called on the builder, and create never
     * sets it.
     */
    private final boolean enabled;

    /**
     * Shortcut that sets only the signal strength and a fresh BoundedDouble. For example,
     * create(-70) gives getSignalStrength() == -70 and isEnabled() false, and every has method
     * returns false because all seven wrapper fields stay null.
     */
    public static DeviceState create(int signalStrength) {
        return new DeviceState.DeviceStateBuilder()
                .setSignalStrength(signalStrength)
                .setDevice(new BoundedDouble())
                .build();
    }

    public Integer getSpeed() {
        return batteryLevel;
    }

    public Float getLatitude() {
        return speed;
    }

    public boolean hasBatteryLevel() {
        return batteryLevel != null;
    }

    public Float getHeading() {
        return heading;
    }

    public Double getLatitudeValue() {
        return latitude;
    }

    public boolean hasNetworkType() {
        return networkType != null;
    }

    public BoundedDouble getDevice() {
        return device;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public Boolean getPowerSave() {
        return powerSave;
    }

    public boolean hasSpeed() {
        return speed != null;
    }

    public boolean hasHeading() {
        return heading != null;
    }

    public boolean hasLatitude() {
        return latitude != null;
    }

    /**
     * Equality is exact per field. Using getClass() rather than instanceof means an instance of a
     * subclass never equals a plain DeviceState. The two primitives are compared first, so a
     * mismatch there returns before any object comparison runs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DeviceState that = (DeviceState) o;
            if (this.enabled != that.enabled) {
                return false;
            } else if (signalStrength != that.signalStrength) {
                return false;
            } else if (device != null ? !device.equals(that.device) : that.device != null) {
                return false;
            } else if (powerSave != null ? !powerSave.equals(that.powerSave) : that.powerSave != null) {
                return false;
            } else if (latitude != null ? !latitude.equals(that.latitude) : that.latitude != null) {
                return false;
            } else if (speed != null ? !speed.equals(that.speed) : that.speed != null) {
                return false;
            } else if (heading != null ? !heading.equals(that.heading) : that.heading != null) {
                return false;
            } else if (batteryLevel != null ? !batteryLevel.equals(that.batteryLevel) : that.batteryLevel != null) {
                return false;
            } else if (carrierName != null ? !carrierName.equals(that.carrierName) : that.carrierName != null) {
                return false;
            } else {
                // networkType is the last field, so its null-safe result becomes the overall
                // answer.
                return networkType != null ? networkType.equals(that.networkType) : that.networkType == null;
            }
        } else {
            return false;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 over the same fields equals uses, which keeps equal
        // states on equal hashes. For a state built from new
        // DeviceStateBuilder().setSignalStrength(5), every reference field is null and enabled is
        // false. Each step then yields 0, and the last line gives 31 * 0 + 5 = 5.
        int result = device != null ? device.hashCode() : 0;
        result = 31 * result + (this.enabled ? 1 : 0);
        result = 31 * result + (powerSave != null ? powerSave.hashCode() : 0);
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (speed != null ? speed.hashCode() : 0);
        result = 31 * result + (heading != null ? heading.hashCode() : 0);
        result = 31 * result + (batteryLevel != null ? batteryLevel.hashCode() : 0);
        result = 31 * result + (carrierName != null ? carrierName.hashCode() : 0);
        result = 31 * result + (networkType != null ? networkType.hashCode() : 0);
        result = 31 * result + signalStrength;
        return result;
    }

    public boolean hasPowerSave() {
        return powerSave != null;
    }

    @Override
    public String toString() {
        // Falls back to Object's form of class name plus identity hash, so the text shows no field
        // values and two equal states print differently.
        return super.toString();
    }

    public boolean hasCarrierName() {
        return carrierName != null;
    }

    /**
     * Reads each builder field through the builder's static accessors at build time. Later setter
     * calls on the same builder do not change an instance already built, though the BoundedDouble
     * reference is shared with the builder, not copied.
     */
    private DeviceState(DeviceState.DeviceStateBuilder builder) {
        super();
        this.device = DeviceState.DeviceStateBuilder.getDevice(builder);
        this.enabled = DeviceState.DeviceStateBuilder.isEnabled(builder);
        this.powerSave = DeviceState.DeviceStateBuilder.getPowerSave(builder);
        this.latitude = DeviceState.DeviceStateBuilder.getLatitude(builder);
        this.speed = DeviceState.DeviceStateBuilder.getSpeed(builder);
        this.heading = DeviceState.DeviceStateBuilder.getHeading(builder);
        this.batteryLevel = DeviceState.DeviceStateBuilder.getBatteryLevel(builder);
        this.carrierName = DeviceState.DeviceStateBuilder.getCarrierName(builder);
        this.networkType = DeviceState.DeviceStateBuilder.getNetworkType(builder);
        this.signalStrength = DeviceState.DeviceStateBuilder.getSignalStrength(builder);
    }

    public Integer getNetworkType() {
        return networkType;
    }

    /**
     * Mutable collector for the ten values; its fields start as null, 0 or false. Setters store
     * their argument without validation and return this for chaining. build may be called
     * repeatedly, and each call produces a separate DeviceState from the current values.
     */
    public static class DeviceStateBuilder {
        private BoundedDouble device;
        private Boolean powerSave;
        private Double latitude;
        private Float speed;
        private Float heading;
        private Integer batteryLevel;
        private String carrierName;
        private Integer networkType;
        private int signalStrength;
        private boolean enabled;

        public DeviceStateBuilder() {
            super();
        }

        /**
         * Static accessors take the builder as an argument so the outer constructor can read its
         * private fields; they do nothing else.
         */
        public static Float getSpeed(DeviceStateBuilder DeviceStateBuilder) {
            return DeviceStateBuilder.speed;
        }

        public static Double getLatitude(DeviceStateBuilder DeviceStateBuilder) {
            return DeviceStateBuilder.latitude;
        }

        public static BoundedDouble getDevice(DeviceStateBuilder DeviceStateBuilder) {
            return DeviceStateBuilder.device;
        }

        public static Boolean getPowerSave(DeviceStateBuilder DeviceStateBuilder) {
            return DeviceStateBuilder.powerSave;
        }

        public static Integer getBatteryLevel(DeviceStateBuilder DeviceStateBuilder) {
            return DeviceStateBuilder.batteryLevel;
        }

        public static Integer getNetworkType(DeviceStateBuilder DeviceStateBuilder) {
            return DeviceStateBuilder.networkType;
        }

        public static Float getHeading(DeviceStateBuilder DeviceStateBuilder) {
            return DeviceStateBuilder.heading;
        }

        public static boolean isEnabled(DeviceStateBuilder DeviceStateBuilder) {
            return DeviceStateBuilder.enabled;
        }

        public static String getCarrierName(DeviceStateBuilder DeviceStateBuilder) {
            return DeviceStateBuilder.carrierName;
        }

        public static int getSignalStrength(DeviceStateBuilder DeviceStateBuilder) {
            return DeviceStateBuilder.signalStrength;
        }

        public DeviceState.DeviceStateBuilder setDevice(BoundedDouble batteryLevel) {
            device = batteryLevel;
            return this;
        }

        public DeviceState.DeviceStateBuilder setSpeed(Float latitude) {
            speed = latitude;
            return this;
        }

        public DeviceState.DeviceStateBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Wrapper-typed setters accept null, which simply clears any value set earlier on this
         * builder.
         */
        public DeviceState.DeviceStateBuilder setBatteryLevel(Integer speed) {
            batteryLevel = speed;
            return this;
        }

        public DeviceState.DeviceStateBuilder setPowerSave(Boolean heading) {
            powerSave = heading;
            return this;
        }

        public DeviceState.DeviceStateBuilder setLatitude(Double longitude) {
            latitude = longitude;
            return this;
        }

        public DeviceState.DeviceStateBuilder setHeading(Float device) {
            heading = device;
            return this;
        }

        public DeviceState.DeviceStateBuilder setCarrierName(String device) {
            carrierName = device;
            return this;
        }

        public DeviceState.DeviceStateBuilder setNetworkType(Integer device) {
            networkType = device;
            return this;
        }

        public DeviceState.DeviceStateBuilder setSignalStrength(int device) {
            signalStrength = device;
            return this;
        }

        public DeviceState build() {
            return new DeviceState(this);
        }
    }
}
