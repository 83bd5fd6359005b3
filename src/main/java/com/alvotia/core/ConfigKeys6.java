package com.alvotia.core;

public final class ConfigKeys6 {
    public static final String KEY_04 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_05 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_06 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_07 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_08 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_09 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_10 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_11 = StringDecryptor.decryptToString(new byte[]{});
}
