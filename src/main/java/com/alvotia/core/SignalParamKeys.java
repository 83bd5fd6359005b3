package com.alvotia.core;

public final class SignalParamKeys {
    public static final String ENABLED = StringDecryptor.decryptToString(new byte[]{});
    public static final String EXPIRY = StringDecryptor.decryptToString(new byte[]{});
    public static final String LABEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMESTAMP = StringDecryptor.decryptToString(new byte[]{});
    public static final String TOKEN = StringDecryptor.decryptToString(new byte[]{});
}
