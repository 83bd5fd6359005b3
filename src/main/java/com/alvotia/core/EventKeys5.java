package com.alvotia.core;

public final class EventKeys5 {
    public static final String END_TIME = StringDecryptor.decryptToString(new byte[]{});
    public static final String LABEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String SESSION_KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String START_TIME = StringDecryptor.decryptToString(new byte[]{});
}
