package com.alvotia.core;

public final class KeyGroupType {
    public static final String BATTERY = StringDecryptor.decryptToString(new byte[]{});
    public static final String BLUETOOTH = StringDecryptor.decryptToString(new byte[]{});
    public static final String DEFAULT = StringDecryptor.decryptToString(new byte[]{});
    public static final String PROCESS = StringDecryptor.decryptToString(new byte[]{});
    public static final String SENSOR = StringDecryptor.decryptToString(new byte[]{});
}
