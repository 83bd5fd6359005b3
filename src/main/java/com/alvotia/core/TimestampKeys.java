package com.alvotia.core;

public final class TimestampKeys {
    public static final String KEY = StringDecryptor.decryptToString(new byte[]{});
}
