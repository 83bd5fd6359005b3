package com.alvotia.core;

public final class MapKeys2 {
    public static final String BRAND = StringDecryptor.decryptToString(new byte[]{});
    public static final String DEVICE_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String MODEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String SDK_VERSION = StringDecryptor.decryptToString(new byte[]{});
}
