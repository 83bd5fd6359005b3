/*
 * Holds three string constants, each produced by StringCipher.decryptToString when the class
 * initializes.
 */
package com.alvotia.core;

public final class EncodedStringsA {
    public static final String ENCODED_A = StringCipher.decryptToString(new byte[]{});
    public static final String ENCODED_B = StringCipher.decryptToString(new byte[]{});
    public static final String ENCODED_C = StringCipher.decryptToString(new byte[]{});

}
