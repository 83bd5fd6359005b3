/*
 * Holds six string constants, each produced by StringCipher.decryptToString from its own byte
 * array when the class initializes. An exception thrown there would surface as an
 * ExceptionInInitializerError.
 */
package com.alvotia.core;

public final class EncodedStringsB {
    public static final String ENCODED_A = StringCipher.decryptToString(new byte[]{});
    public static final String ENCODED_B = StringCipher.decryptToString(new byte[]{});
    public static final String ENCODED_C = StringCipher.decryptToString(new byte[]{});
    public static final String ENCODED_D = StringCipher.decryptToString(new byte[]{});
    public static final String ENCODED_E = StringCipher.decryptToString(new byte[]{});
    public static final String ENCODED_F = StringCipher.decryptToString(new byte[]{});

}
