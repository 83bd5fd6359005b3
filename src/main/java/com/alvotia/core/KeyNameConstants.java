package com.alvotia.core;

public final class KeyNameConstants {

    public static final String KEY_1 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_2 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_3 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_4 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_5 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_6 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_7 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_8 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_9 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_10 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_11 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_12 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_13 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_14 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_15 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_16 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_17 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_18 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_19 = StringCipher.decryptToString(new byte[]{});
}
