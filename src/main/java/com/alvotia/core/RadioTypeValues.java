package com.alvotia.core;

public final class RadioTypeValues {
    public static final String TYPE_ONE = StringDecryptor.decryptToString(new byte[]{});
    public static final String TYPE_THREE = StringDecryptor.decryptToString(new byte[]{});
    public static final String TYPE_TWO = StringDecryptor.decryptToString(new byte[]{});
}
