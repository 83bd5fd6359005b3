package com.alvotia.core;

public final class KeyNames3 {
    public static final String KEY_1 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_13 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_14 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_15 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_16 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_17 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_18 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_19 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_2 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_3 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_4 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_5 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_6 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_7 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_8 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_9 = StringDecryptor.decryptToString(new byte[]{});
}
