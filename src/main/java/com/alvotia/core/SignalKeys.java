package com.alvotia.core;

public final class SignalKeys {
    public static final String APP_VERSION = StringDecryptor.decryptToString(new byte[]{});
    public static final String CHARGING = StringDecryptor.decryptToString(new byte[]{});
    public static final String DEVICE_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOCALE = StringDecryptor.decryptToString(new byte[]{});
    public static final String MODEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String OS_VERSION = StringDecryptor.decryptToString(new byte[]{});
    public static final String SESSION_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String WIFI = StringDecryptor.decryptToString(new byte[]{});
}
