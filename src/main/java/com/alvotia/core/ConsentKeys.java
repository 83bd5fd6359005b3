package com.alvotia.core;

public final class ConsentKeys {
    public static final String KEY = StringDecryptor.decryptToString(new byte[]{});
}
