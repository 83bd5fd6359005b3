package com.alvotia.core;

public final class Things {
    public static final String CLASS_NAME = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_EIGHT = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_ELEVEN = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_FIVE = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_FOUR = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_NINE = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_ONE = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_SEVEN = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_SIX = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_TEN = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_THREE = StringDecryptor.decryptToString(new byte[]{});
    public static final String CONSTANT_TWO = StringDecryptor.decryptToString(new byte[]{});
}
