/*
 * Four public string constants, each produced once when the class is initialized by passing a byte
 * array to StringCipher.decryptToString.
 */
package com.alvotia.core;

public final class EncodedStrings5 {
    public static final String stringPrimary = StringCipher.decryptToString(new byte[]{});
    public static final String stringSecondary = StringCipher.decryptToString(new byte[]{});
    public static final String stringTertiary = StringCipher.decryptToString(new byte[]{});
    public static final String stringQuaternary = StringCipher.decryptToString(new byte[]{});
}
