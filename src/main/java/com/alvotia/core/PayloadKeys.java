package com.alvotia.core;

public final class PayloadKeys {
    public static final String KEY_PRIMARY = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_SECONDARY = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMESTAMP = StringDecryptor.decryptToString(new byte[]{});
}
