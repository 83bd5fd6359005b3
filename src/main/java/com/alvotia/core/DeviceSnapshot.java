/*
 * Holds an immutable set of device readings made through the nested builder. Callers chain the
 * setters, then build() passes the builder to the private constructor, which copies each field
 * through the builder's static read accessors. Every field is final and copied at construction, so
 * later builder changes never reach a snapshot that already exists. A field that was never set
 * keeps its Java default: null for strings, zero for numbers, false for rooted. Equality and
 * hashing cover all eleven fields.
 */
package com.alvotia.core;

public class DeviceSnapshot {
    private final String deviceId;

    private final String appVersion;

    private final int sdkVersion;

    private final long firstSeen;

    private final long lastSeen;

    private final String carrier;

    private final String locale;

    private final int batteryLevel;

    private final int orientation;

    private final long timestamp;

    private final boolean rooted;

    public String getDeviceId() {
        return deviceId;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getFirstSeen() {
        return firstSeen;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public String getLocale() {
        return locale;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getCarrier() {
        return carrier;
    }

    public boolean isRooted() {
        return rooted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            DeviceSnapshot snapshot = ((DeviceSnapshot) (o));
            // The seven primitive fields are compared first. The four strings follow with
            // null-safe checks, where two nulls count as equal.
            if (sdkVersion != snapshot.sdkVersion) {
                return false;
            }
            if (firstSeen != snapshot.firstSeen) {
                return false;
            }
            if (lastSeen != snapshot.lastSeen) {
                return false;
            }
            if (batteryLevel != snapshot.batteryLevel) {
                return false;
            }
            if (orientation != snapshot.orientation) {
                return false;
            }
            if (timestamp != snapshot.timestamp) {
                return false;
            }
            if (rooted != snapshot.rooted) {
                return false;
            }
            // If deviceId is null, the other snapshot's deviceId must also be null; otherwise
            // String.equals decides. The next three checks repeat this pattern.
            if (deviceId != null ? !deviceId.equals(snapshot.deviceId) : snapshot.deviceId != null) {
                return false;
            }
            if (appVersion != null ? !appVersion.equals(snapshot.appVersion) : snapshot.appVersion != null) {
                return false;
            }
            if (carrier != null ? !carrier.equals(snapshot.carrier) : snapshot.carrier != null) {
                return false;
            }
            return locale != null ? locale.equals(snapshot.locale) : snapshot.locale == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with a null
        // string counting as 0. Overflow wraps around silently. The field order here need not
        // match the order in equals.
        int result = deviceId != null ? deviceId.hashCode() : 0;
        result = (31 * result) + (appVersion != null ? appVersion.hashCode() : 0);
        result = (31 * result) + sdkVersion;
        // A long is folded into an int by XORing its high 32 bits onto its low 32 bits. For
        // example, firstSeen = 0x100000002 gives 0x100000003, which the int cast keeps as 3.
        result = (31 * result) + ((int) (firstSeen ^ (firstSeen >>> 32)));
        result = (31 * result) + ((int) (lastSeen ^ (lastSeen >>> 32)));
        result = (31 * result) + (carrier != null ? carrier.hashCode() : 0);
        result = (31 * result) + (locale != null ? locale.hashCode() : 0);
        result = (31 * result) + batteryLevel;
        result = (31 * result) + orientation;
        result = (31 * result) + ((int) (timestamp ^ (timestamp >>> 32)));
        // rooted adds 1 when true and 0 when false.
        result = (31 * result) + (rooted ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns the inherited Object form (class name and hash), not the field values.
        return super.toString();
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Only the builder's build() calls this constructor. It reads the builder once, so the
     * snapshot holds the values the builder had at that moment.
     */
    private DeviceSnapshot(DeviceSnapshotBuilder builder) {
        deviceId = DeviceSnapshotBuilder.readDeviceId(builder);
        appVersion = DeviceSnapshotBuilder.readAppVersion(builder);
        sdkVersion = DeviceSnapshotBuilder.readSdkVersion(builder);
        firstSeen = DeviceSnapshotBuilder.readFirstSeen(builder);
        lastSeen = DeviceSnapshotBuilder.readLastSeen(builder);
        carrier = DeviceSnapshotBuilder.readCarrier(builder);
        locale = DeviceSnapshotBuilder.readLocale(builder);
        batteryLevel = DeviceSnapshotBuilder.readBatteryLevel(builder);
        orientation = DeviceSnapshotBuilder.readOrientation(builder);
        timestamp = DeviceSnapshotBuilder.readTimestamp(builder);
        rooted = DeviceSnapshotBuilder.readRooted(builder);
    }

    /**
     * Mutable builder whose fields start at Java defaults. Each setter returns the same builder
     * for chaining, and calling a setter again replaces the earlier value.
     */
    public static class DeviceSnapshotBuilder {
        private long lastSeen;

        private long firstSeen;

        private String deviceId;

        private int sdkVersion;

        private String locale;

        private int orientation;

        private String carrier;

        private String appVersion;

        private int batteryLevel;

        private long timestamp;

        private boolean rooted;

        /**
         * These static accessors let the outer constructor read the builder's private fields. Each
         * one returns the current field value.
         */
        public static long readFirstSeen(DeviceSnapshotBuilder builder) {
            return builder.firstSeen;
        }

        public static int readSdkVersion(DeviceSnapshotBuilder builder) {
            return builder.sdkVersion;
        }

        public static String readDeviceId(DeviceSnapshotBuilder builder) {
            return builder.deviceId;
        }

        public static boolean readRooted(DeviceSnapshotBuilder builder) {
            return builder.rooted;
        }

        public static String readCarrier(DeviceSnapshotBuilder builder) {
            return builder.carrier;
        }

        public static int readBatteryLevel(DeviceSnapshotBuilder builder) {
            return builder.batteryLevel;
        }

        public static long readLastSeen(DeviceSnapshotBuilder builder) {
            return builder.lastSeen;
        }

        public static String readAppVersion(DeviceSnapshotBuilder builder) {
            return builder.appVersion;
        }

        public static String readLocale(DeviceSnapshotBuilder builder) {
            return builder.locale;
        }

        public static long readTimestamp(DeviceSnapshotBuilder builder) {
            return builder.timestamp;
        }

        public static int readOrientation(DeviceSnapshotBuilder builder) {
            return builder.orientation;
        }

        public DeviceSnapshotBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public DeviceSnapshotBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public DeviceSnapshotBuilder setLastSeen(long lastSeen) {
            this.lastSeen = lastSeen;
            return this;
        }

        public DeviceSnapshotBuilder setCarrier(String carrier) {
            this.carrier = carrier;
            return this;
        }

        public DeviceSnapshotBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public DeviceSnapshotBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public DeviceSnapshotBuilder setSdkVersion(int sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public DeviceSnapshotBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public DeviceSnapshotBuilder setBatteryLevel(int batteryLevel) {
            this.batteryLevel = batteryLevel;
            return this;
        }

        public DeviceSnapshotBuilder setFirstSeen(long firstSeen) {
            this.firstSeen = firstSeen;
            return this;
        }

        public DeviceSnapshotBuilder setRooted(boolean rooted) {
            this.rooted = rooted;
            return this;
        }

        /**
         * Each call creates a new, independent snapshot, so one builder can produce several
         * snapshots if setters are changed between calls.
         */
        public DeviceSnapshot build() {
            return new DeviceSnapshot(this);
        }
    }
}
