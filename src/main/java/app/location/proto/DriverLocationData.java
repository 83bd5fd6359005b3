package app.location.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DriverLocationData extends GeneratedMessageLite<DriverLocationData, DriverLocationData.DriverLocationBuilder> implements MessageLiteOrBuilder {
    public static final int ACCURACYPRESENT_FIELD_NUMBER = 14;
    public static final int ACCURACY_FIELD_NUMBER = 11;
    public static final int ALTITUDEPRESENT_FIELD_NUMBER = 15;
    public static final int ALTITUDE_FIELD_NUMBER = 8;
    public static final int BASEELAPSEDREALTIMENANOS_FIELD_NUMBER = 19;
    public static final int BASETIMESTAMP_FIELD_NUMBER = 18;
    public static final int BEARINGPRESENT_FIELD_NUMBER = 16;
    public static final int BEARING_FIELD_NUMBER = 10;
    public static final int DEVICEID_FIELD_NUMBER = 27;
    public static final int DRIVERID_FIELD_NUMBER = 1;
    public static final int DRIVERTIMESTAMP_FIELD_NUMBER = 5;
    public static final int ELAPSEDREALTIMENANOS_FIELD_NUMBER = 7;
    public static final int GEOREGIONID_FIELD_NUMBER = 28;
    public static final int ISDEVICEROOTED_FIELD_NUMBER = 23;
    public static final int ISINBATTERYSAVERMODE_FIELD_NUMBER = 24;
    public static final int ISLASTKNOWNLOCATION_FIELD_NUMBER = 26;
    public static final int ISLOCATIONMOCKED_FIELD_NUMBER = 21;
    public static final int ISLOCATIONOUTSIDEGEOREGION_FIELD_NUMBER = 22;
    public static final int LATITUDE_FIELD_NUMBER = 2;
    public static final int LOCATIONPOWERMODE_FIELD_NUMBER = 25;
    public static final int LOCATIONTIMESTAMP_FIELD_NUMBER = 20;
    public static final int LONGITUDE_FIELD_NUMBER = 3;
    public static final int ORDERID_FIELD_NUMBER = 4;
    private static volatile Parser<DriverLocationData> PARSER = null;
    public static final int PROVIDER_FIELD_NUMBER = 6;
    public static final int REVISION_FIELD_NUMBER = 17;
    public static final int SERVERTIMESTAMP_FIELD_NUMBER = 12;
    public static final int SPEEDPRESENT_FIELD_NUMBER = 13;
    public static final int SPEED_FIELD_NUMBER = 9;
    public static final int UPLOADTS_FIELD_NUMBER = 29;
    public static final int UUID_FIELD_NUMBER = 30;
    private double accuracy_;
    private boolean accuracyPresent_;
    private double altitude_;
    private boolean altitudePresent_;
    private long baseElapsedRealTimeNanos_;
    private long baseTimestamp_;
    private double bearing_;
    private boolean bearingPresent_;
    private int bitField0_;
    private int driverId_;
    private long driverTimestamp_;
    private long elapsedRealTimeNanos_;
    private boolean isDeviceRooted_;
    private boolean isInBatterySaverMode_;
    private boolean isLastKnownLocation_;
    private boolean isLocationMocked_;
    private boolean isLocationOutsideGeoRegion_;
    private double latitude_;
    private long locationTimestamp_;
    private double longitude_;
    private int revision_;
    private long serverTimestamp_;
    private boolean speedPresent_;
    private double speed_;
    private long uploadTs_;
    private static final DriverLocationData DEFAULT_INSTANCE = new DriverLocationData();
    private String orderId_ = "";
    private String provider_ = "";
    private String locationPowerMode_ = "Unknown";
    private String deviceId_ = "Unknown";
    private String uuid_ = "Unknown";
    private int geoRegionId_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(DriverLocationData.class, DEFAULT_INSTANCE);
    }

    private DriverLocationData() {
    }

    static void assignAccuracy(DriverLocationData driverLocationData, double d) {
        driverLocationData.setAccuracy2(d);
    }

    static void assignAccuracyPresent(DriverLocationData driverLocationData, boolean z) {
        driverLocationData.setAccuracyPresent2(z);
    }

    static void assignAltitude(DriverLocationData driverLocationData, double d) {
        driverLocationData.setAltitude2(d);
    }

    static void assignAltitudePresent(DriverLocationData driverLocationData, boolean z) {
        driverLocationData.setAltitudePresent2(z);
    }

    static void assignBaseElapsedRealTimeNanos(DriverLocationData driverLocationData, long j) {
        driverLocationData.setBaseElapsedRealTimeNanos2(j);
    }

    static void assignBaseTimestamp(DriverLocationData driverLocationData, long j) {
        driverLocationData.setBaseTimestamp2(j);
    }

    static void assignBearing(DriverLocationData driverLocationData, double d) {
        driverLocationData.setBearing2(d);
    }

    static void assignBearingPresent(DriverLocationData driverLocationData, boolean z) {
        driverLocationData.setBearingPresent2(z);
    }

    static void assignDeviceId(DriverLocationData driverLocationData, String str) {
        driverLocationData.setDeviceId2(str);
    }

    static void assignDriverId(DriverLocationData driverLocationData, int i) {
        driverLocationData.setDriverId2(i);
    }

    static void assignDriverTimestamp(DriverLocationData driverLocationData, long j) {
        driverLocationData.setDriverTimestamp2(j);
    }

    static void assignElapsedRealTimeNanos(DriverLocationData driverLocationData, long j) {
        driverLocationData.setElapsedRealTimeNanos2(j);
    }

    static void assignGeoRegionId(DriverLocationData driverLocationData, int i) {
        driverLocationData.setGeoRegionId2(i);
    }

    static void assignIsDeviceRooted(DriverLocationData driverLocationData, boolean z) {
        driverLocationData.setIsDeviceRooted2(z);
    }

    static void assignIsInBatterySaverMode(DriverLocationData driverLocationData, boolean z) {
        driverLocationData.setIsInBatterySaverMode2(z);
    }

    static void assignIsLastKnownLocation(DriverLocationData driverLocationData, boolean z) {
        driverLocationData.setIsLastKnownLocation2(z);
    }

    static void assignIsLocationMocked(DriverLocationData driverLocationData, boolean z) {
        driverLocationData.setIsLocationMocked2(z);
    }

    static void assignIsLocationOutsideGeoRegion(DriverLocationData driverLocationData, boolean z) {
        driverLocationData.setIsLocationOutsideGeoRegion2(z);
    }

    static void assignLatitude(DriverLocationData driverLocationData, double d) {
        driverLocationData.setLatitude2(d);
    }

    static void assignLocationPowerMode(DriverLocationData driverLocationData, String str) {
        driverLocationData.setLocationPowerMode2(str);
    }

    static void assignLocationTimestamp(DriverLocationData driverLocationData, long j) {
        driverLocationData.setLocationTimestamp2(j);
    }

    static void assignLongitude(DriverLocationData driverLocationData, double d) {
        driverLocationData.setLongitude2(d);
    }

    static void assignOrderId(DriverLocationData driverLocationData, String str) {
        driverLocationData.setOrderId2(str);
    }

    static void assignProvider(DriverLocationData driverLocationData, String str) {
        driverLocationData.setProvider2(str);
    }

    static void assignRevision(DriverLocationData driverLocationData, int i) {
        driverLocationData.setRevision2(i);
    }

    static void assignSpeed(DriverLocationData driverLocationData, double d) {
        driverLocationData.setSpeed2(d);
    }

    static void assignSpeedPresent(DriverLocationData driverLocationData, boolean z) {
        driverLocationData.setSpeedPresent2(z);
    }

    static void assignUploadTs(DriverLocationData driverLocationData, long j) {
        driverLocationData.setUploadTs2(j);
    }

    static void assignUuid(DriverLocationData driverLocationData, String str) {
        driverLocationData.setUuid2(str);
    }

    static DriverLocationData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setAccuracy2(double d) {
        this.bitField0_ |= 1024;
        this.accuracy_ = d;
    }

    private void setAccuracyPresent2(boolean z) {
        this.bitField0_ |= 8192;
        this.accuracyPresent_ = z;
    }

    private void setAltitude2(double d) {
        this.bitField0_ |= 128;
        this.altitude_ = d;
    }

    private void setAltitudePresent2(boolean z) {
        this.bitField0_ |= 16384;
        this.altitudePresent_ = z;
    }

    private void setBaseElapsedRealTimeNanos2(long j) {
        this.bitField0_ |= 262144;
        this.baseElapsedRealTimeNanos_ = j;
    }

    private void setBaseTimestamp2(long j) {
        this.bitField0_ |= 131072;
        this.baseTimestamp_ = j;
    }

    private void setBearing2(double d) {
        this.bitField0_ |= 512;
        this.bearing_ = d;
    }

    private void setBearingPresent2(boolean z) {
        this.bitField0_ |= 32768;
        this.bearingPresent_ = z;
    }

    private void setDeviceId2(String str) {
        str.getClass();
        this.bitField0_ |= 67108864;
        this.deviceId_ = str;
    }

    private void setDriverId2(int i) {
        this.bitField0_ |= 1;
        this.driverId_ = i;
    }

    private void setDriverTimestamp2(long j) {
        this.bitField0_ |= 16;
        this.driverTimestamp_ = j;
    }

    private void setElapsedRealTimeNanos2(long j) {
        this.bitField0_ |= 64;
        this.elapsedRealTimeNanos_ = j;
    }

    private void setGeoRegionId2(int i) {
        this.bitField0_ |= 134217728;
        this.geoRegionId_ = i;
    }

    private void setIsDeviceRooted2(boolean z) {
        this.bitField0_ |= 4194304;
        this.isDeviceRooted_ = z;
    }

    private void setIsInBatterySaverMode2(boolean z) {
        this.bitField0_ |= 8388608;
        this.isInBatterySaverMode_ = z;
    }

    private void setIsLastKnownLocation2(boolean z) {
        this.bitField0_ |= 33554432;
        this.isLastKnownLocation_ = z;
    }

    private void setIsLocationMocked2(boolean z) {
        this.bitField0_ |= 1048576;
        this.isLocationMocked_ = z;
    }

    private void setIsLocationOutsideGeoRegion2(boolean z) {
        this.bitField0_ |= 2097152;
        this.isLocationOutsideGeoRegion_ = z;
    }

    private void setLatitude2(double d) {
        this.bitField0_ |= 2;
        this.latitude_ = d;
    }

    private void setLocationPowerMode2(String str) {
        str.getClass();
        this.bitField0_ |= 16777216;
        this.locationPowerMode_ = str;
    }

    private void setLocationTimestamp2(long j) {
        this.bitField0_ |= 524288;
        this.locationTimestamp_ = j;
    }

    private void setLongitude2(double d) {
        this.bitField0_ |= 4;
        this.longitude_ = d;
    }

    private void setOrderId2(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.orderId_ = str;
    }

    private void setProvider2(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.provider_ = str;
    }

    private void setRevision2(int i) {
        this.bitField0_ |= 65536;
        this.revision_ = i;
    }

    private void setSpeed2(double d) {
        this.bitField0_ |= 256;
        this.speed_ = d;
    }

    private void setSpeedPresent2(boolean z) {
        this.bitField0_ |= 4096;
        this.speedPresent_ = z;
    }

    private void setUploadTs2(long j) {
        this.bitField0_ |= 268435456;
        this.uploadTs_ = j;
    }

    private void setUuid2(String str) {
        str.getClass();
        this.bitField0_ |= 536870912;
        this.uuid_ = str;
    }

    public static DriverLocationBuilder newBuilder() {
        return (DriverLocationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DriverLocationData();
            case NEW_BUILDER:
                return new DriverLocationBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001e\u0000\u0001\u0001\u001e\u001e\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1008\u0003\u0005\u1002\u0004\u0006\u1008\u0005\u0007\u1002\u0006\b\u1000\u0007\t\u1000\b\n\u1000\t\u000b\u1000\n\f\u1002\u000b\r\u1007\f\u000e\u1007\r\u000f\u1007\u000e\u0010\u1007\u000f\u0011\u1004\u0010\u0012\u1002\u0011\u0013\u1002\u0012\u0014\u1002\u0013\u0015\u1007\u0014\u0016\u1007\u0015\u0017\u1007\u0016\u0018\u1007\u0017\u0019\u1008\u0018\u001a\u1007\u0019\u001b\u1008\u001a\u001c\u1004\u001b\u001d\u1002\u001c\u001e\u1008\u001d", new Object[]{"bitField0_", "driverId_", "latitude_", "longitude_", "orderId_", "driverTimestamp_", "provider_", "elapsedRealTimeNanos_", "altitude_", "speed_", "bearing_", "accuracy_", "serverTimestamp_", "speedPresent_", "accuracyPresent_", "altitudePresent_", "bearingPresent_", "revision_", "baseTimestamp_", "baseElapsedRealTimeNanos_", "locationTimestamp_", "isLocationMocked_", "isLocationOutsideGeoRegion_", "isDeviceRooted_", "isInBatterySaverMode_", "locationPowerMode_", "isLastKnownLocation_", "deviceId_", "geoRegionId_", "uploadTs_", "uuid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Parser is created lazily with double-checked locking.
                Parser<DriverLocationData> parser = PARSER;
                if (parser == null) {
                    synchronized (DriverLocationData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class DriverLocationBuilder extends GeneratedMessageLite.Builder<DriverLocationData, DriverLocationBuilder> implements MessageLiteOrBuilder {
        public DriverLocationBuilder setAccuracy(double value) {
            copyOnWrite();
            DriverLocationData.assignAccuracy(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setAccuracyPresent(boolean value) {
            copyOnWrite();
            DriverLocationData.assignAccuracyPresent(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setAltitude(double value) {
            copyOnWrite();
            DriverLocationData.assignAltitude(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setAltitudePresent(boolean value) {
            copyOnWrite();
            DriverLocationData.assignAltitudePresent(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setBaseElapsedRealTimeNanos(long value) {
            copyOnWrite();
            DriverLocationData.assignBaseElapsedRealTimeNanos(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setBaseTimestamp(long value) {
            copyOnWrite();
            DriverLocationData.assignBaseTimestamp(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setBearing(double value) {
            copyOnWrite();
            DriverLocationData.assignBearing(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setBearingPresent(boolean value) {
            copyOnWrite();
            DriverLocationData.assignBearingPresent(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setDeviceId(String value) {
            copyOnWrite();
            DriverLocationData.assignDeviceId(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setDriverId(int value) {
            copyOnWrite();
            DriverLocationData.assignDriverId(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setDriverTimestamp(long value) {
            copyOnWrite();
            DriverLocationData.assignDriverTimestamp(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setElapsedRealTimeNanos(long value) {
            copyOnWrite();
            DriverLocationData.assignElapsedRealTimeNanos(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setGeoRegionId(int value) {
            copyOnWrite();
            DriverLocationData.assignGeoRegionId(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setIsDeviceRooted(boolean value) {
            copyOnWrite();
            DriverLocationData.assignIsDeviceRooted(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setIsInBatterySaverMode(boolean value) {
            copyOnWrite();
            DriverLocationData.assignIsInBatterySaverMode(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setIsLastKnownLocation(boolean value) {
            copyOnWrite();
            DriverLocationData.assignIsLastKnownLocation(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setIsLocationMocked(boolean value) {
            copyOnWrite();
            DriverLocationData.assignIsLocationMocked(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setIsLocationOutsideGeoRegion(boolean value) {
            copyOnWrite();
            DriverLocationData.assignIsLocationOutsideGeoRegion(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setLatitude(double value) {
            copyOnWrite();
            DriverLocationData.assignLatitude(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setLocationPowerMode(String value) {
            copyOnWrite();
            DriverLocationData.assignLocationPowerMode(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setLocationTimestamp(long value) {
            copyOnWrite();
            DriverLocationData.assignLocationTimestamp(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setLongitude(double value) {
            copyOnWrite();
            DriverLocationData.assignLongitude(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setOrderId(String value) {
            copyOnWrite();
            DriverLocationData.assignOrderId(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setProvider(String value) {
            copyOnWrite();
            DriverLocationData.assignProvider(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setRevision(int value) {
            copyOnWrite();
            DriverLocationData.assignRevision(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setSpeed(double value) {
            copyOnWrite();
            DriverLocationData.assignSpeed(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setSpeedPresent(boolean value) {
            copyOnWrite();
            DriverLocationData.assignSpeedPresent(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setUploadTs(long value) {
            copyOnWrite();
            DriverLocationData.assignUploadTs(this.instance, value);
            return this;
        }

        public DriverLocationBuilder setUuid(String value) {
            copyOnWrite();
            DriverLocationData.assignUuid(this.instance, value);
            return this;
        }

        private DriverLocationBuilder() {
            super(DriverLocationData.getDefaultInstance());
        }
    }
}
