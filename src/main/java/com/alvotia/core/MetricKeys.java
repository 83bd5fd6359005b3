/*
 * Holds eleven public string constants, KEY_01 through KEY_11. Each is produced once, when the
 * class initializes, by passing a byte array to StringCipher.decryptToString. Other code reads
 * them as shared names; the class has no methods, and its values stay fixed for the life of the
 * process.
 */
package com.alvotia.core;

public final class MetricKeys {

    public static final String KEY_01 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_02 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_03 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_04 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_05 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_06 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_07 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_08 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_09 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_10 = StringCipher.decryptToString(new byte[]{});

    public static final String KEY_11 = StringCipher.decryptToString(new byte[]{});
}
