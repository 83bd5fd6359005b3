package com.alvotia.core;

public final class ConfigKeys4 {

    public static final String KEY_01 = StringCipher.decode(new byte[]{});
    public static final String KEY_02 = StringCipher.decode(new byte[]{});
    public static final String KEY_03 = StringCipher.decode(new byte[]{});
    public static final String KEY_04 = StringCipher.decode(new byte[]{});
    public static final String KEY_05 = StringCipher.decode(new byte[]{});
    public static final String KEY_06 = StringCipher.decode(new byte[]{});
    public static final String KEY_07 = StringCipher.decode(new byte[]{});
    public static final String KEY_08 = StringCipher.decode(new byte[]{});
    public static final String KEY_09 = StringCipher.decode(new byte[]{});
    public static final String KEY_10 = StringCipher.decode(new byte[]{});
    public static final String KEY_11 = StringCipher.decode(new byte[]{});
    public static final String KEY_12 = StringCipher.decode(new byte[]{});
    public static final String KEY_13 = StringCipher.decode(new byte[]{});
    public static final String KEY_14 = StringCipher.decode(new byte[]{});
    public static final String KEY_15 = StringCipher.decode(new byte[]{});
    public static final String KEY_16 = StringCipher.decode(new byte[]{});
    public static final String KEY_17 = StringCipher.decode(new byte[]{});
    public static final String KEY_18 = StringCipher.decode(new byte[]{});
    public static final String KEY_19 = StringCipher.decode(new byte[]{});
}
