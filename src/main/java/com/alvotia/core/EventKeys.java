package com.alvotia.core;

public final class EventKeys {
    public static final String EVENTS = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_1 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_5 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_6 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_7 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_8 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_9 = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMESTAMP = StringDecryptor.decryptToString(new byte[]{});
    public static final String VALUE = StringDecryptor.decryptToString(new byte[]{});
}
