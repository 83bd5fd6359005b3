package com.alvotia.core;

public final class StringTableB {
    @SuppressWarnings("WeakerAccess")
    public static final String KEY_A = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_B = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_C = StringCipher.decryptToString(new byte[]{});
}
