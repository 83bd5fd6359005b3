package com.alvotia.core;

public final class KeyConstants {
    public static final String ENCODED_STRING_1 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_10 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_11 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_12 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_13 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_2 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_3 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_4 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_5 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_6 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_7 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_8 = StringDecryptor.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_9 = StringDecryptor.decryptToString(new byte[]{});
}
