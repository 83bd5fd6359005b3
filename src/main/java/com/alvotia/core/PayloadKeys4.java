/*
 * Holds two key strings, each produced once by StringCipher when the class initializes.
 */
package com.alvotia.core;

public final class PayloadKeys4 {

    // keys declaration
    public static final String KEY_FIRST = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_SECOND = StringCipher.decryptToString(new byte[]{});
}
