package com.alvotia.core;

public final class StorageKeys2 {
    public static final String KEY_1 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_2 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_3 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_4 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_5 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_6 = StringDecryptor.decryptToString(new byte[]{});
}
