package com.alvotia.core;

public final class EventKeys2 {
    public static final String BATTERY_LEVEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String DESCRIPTION = StringDecryptor.decryptToString(new byte[]{});
    public static final String ITEMS_KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String LABEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String LOCALE = StringDecryptor.decryptToString(new byte[]{});
    public static final String NAME = StringDecryptor.decryptToString(new byte[]{});
    public static final String NETWORK_TYPE = StringDecryptor.decryptToString(new byte[]{});
    public static final String PRIORITY = StringDecryptor.decryptToString(new byte[]{});
    public static final String RANK = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMESTAMP_KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMEZONE = StringDecryptor.decryptToString(new byte[]{});
    public static final String VERSION = StringDecryptor.decryptToString(new byte[]{});
}
