package com.alvotia.core;

public final class PrefsKeys {
    public static final String ID_KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_ONE = StringDecryptor.decryptToString(new byte[]{});
    public static final String VERSIONS_KEY = StringDecryptor.decryptToString(new byte[]{});
}
