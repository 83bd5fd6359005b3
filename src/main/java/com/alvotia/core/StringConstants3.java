/*
 * Holds five string keys, each computed once when the class loads by passing a byte array to
 * StringCipher.decryptToString.
 */
package com.alvotia.core;

public final class StringConstants3 {
    public static final String KEY_A = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_B = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_C = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_D = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_E = StringCipher.decryptToString(new byte[]{});
}
