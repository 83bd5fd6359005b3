/*
 * Two string constants, each computed at class initialization by StringCipher.decryptToString from
 * an inline byte array.
 */
package com.alvotia.core;

public final class ConstantsHolder {
    public static final String ENCODED_VALUE = StringCipher.decryptToString(new byte[] {
});
    public static final String BASE_KEY = StringCipher.decryptToString(new byte[] {
});
}
