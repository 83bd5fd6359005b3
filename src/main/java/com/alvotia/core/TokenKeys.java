package com.alvotia.core;

public final class TokenKeys {
    public static final String KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String TOKEN = StringDecryptor.decryptToString(new byte[]{});
}
