package com.alvotia.core;

public final class PayloadKeys3 {
    public static final String APP_INFO = StringDecryptor.decryptToString(new byte[]{});
    public static final String DEVICE_INFO = StringDecryptor.decryptToString(new byte[]{});
    public static final String EVENT_BATCH = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOCATION_INFO = StringDecryptor.decryptToString(new byte[]{});
    public static final String NETWORK_INFO = StringDecryptor.decryptToString(new byte[]{});
    public static final String SENSOR_INFO = StringDecryptor.decryptToString(new byte[]{});
    public static final String SEQUENCE_NUMBER = StringDecryptor.decryptToString(new byte[]{});
    public static final String SESSION_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMESTAMP = StringDecryptor.decryptToString(new byte[]{});
}
