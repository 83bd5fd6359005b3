/*
 * Holds fifteen string constants, each produced once during class initialization by passing an
 * inline byte array to StringCipher.decryptToString. First access to any one of them runs all
 * fifteen calls in declaration order. An exception thrown by StringCipher there surfaces as a
 * class-initialization error, and the class then cannot be used.
 */
package com.alvotia.core;

public final class ConfigKeys7 {
    /**
     * Evaluated once when the class initializes, before the next constant.
     */
    public static final String CONFIG_KEY_1 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_2 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_3 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_4 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_5 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_6 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_7 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_8 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_9 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_10 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_11 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_12 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_13 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_14 = StringCipher.decryptToString(new byte[]{
});

    public static final String CONFIG_KEY_15 = StringCipher.decryptToString(new byte[]{
});
}
