package com.alvotia.core;

public final class FeatureFlagKeys {
    public static final String FLAG_1 = StringDecryptor.decryptToString(new byte[]{});
    public static final String FLAG_2 = StringDecryptor.decryptToString(new byte[]{});
    public static final String FLAG_3 = StringDecryptor.decryptToString(new byte[]{});
    public static final String FLAG_4 = StringDecryptor.decryptToString(new byte[]{});
    public static final String FLAG_5 = StringDecryptor.decryptToString(new byte[]{});
    public static final String FLAG_6 = StringDecryptor.decryptToString(new byte[]{});
    public static final String FLAG_7 = StringDecryptor.decryptToString(new byte[]{});
    public static final String FLAG_8 = StringDecryptor.decryptToString(new byte[]{});
    public static final String FLAG_9 = StringDecryptor.decryptToString(new byte[]{});
    public static final String LEVEL = StringDecryptor.decryptToString(new byte[]{});
}
