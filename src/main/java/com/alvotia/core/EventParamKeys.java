package com.alvotia.core;

public final class EventParamKeys {
    public static final String COUNT = StringDecryptor.decryptToString(new byte[]{});
    public static final String END_TIME = StringDecryptor.decryptToString(new byte[]{});
    public static final String LEVEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String LEVEL_1 = StringDecryptor.decryptToString(new byte[]{});
    public static final String LEVEL_2 = StringDecryptor.decryptToString(new byte[]{});
    public static final String LEVEL_3 = StringDecryptor.decryptToString(new byte[]{});
    public static final String LEVEL_4 = StringDecryptor.decryptToString(new byte[]{});
    public static final String LEVEL_5 = StringDecryptor.decryptToString(new byte[]{});
    public static final String OFFSET_MS = StringDecryptor.decryptToString(new byte[]{});
    public static final String START_TIME = StringDecryptor.decryptToString(new byte[]{});
    public static final String TAG = StringDecryptor.decryptToString(new byte[]{});
    public static final String WINDOW_MS = StringDecryptor.decryptToString(new byte[]{});
}
