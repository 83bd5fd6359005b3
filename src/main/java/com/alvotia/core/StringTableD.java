package com.alvotia.core;

public final class StringTableD {
    @SuppressWarnings("WeakerAccess")
    public static final String KEY_A = StringCipher.decryptToString(new byte[]{});

    @SuppressWarnings("WeakerAccess")
    public static final String KEY_B = StringCipher.decryptToString(new byte[]{});
}
