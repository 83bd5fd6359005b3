/*
 * Holds three strings that StringCipher decrypts once, when the class is first initialized.
 */
package com.alvotia.core;

public final class EncodedConstants {
    public static final String ENCODED_STRING_1 = StringCipher.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_2 = StringCipher.decryptToString(new byte[]{});
    public static final String ENCODED_STRING_3 = StringCipher.decryptToString(new byte[]{});
}
