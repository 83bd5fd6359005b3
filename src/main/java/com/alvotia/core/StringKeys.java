/*
 * Three string constants, each computed once at class initialization by passing a byte array to
 * StringCipher.decryptToString.
 */
package com.alvotia.core;

public final class StringKeys {
    public static final String primaryKey = StringCipher.decryptToString(new byte[]{});
    public static final String secondaryKey = StringCipher.decryptToString(new byte[]{});
    public static final String tertiaryKey = StringCipher.decryptToString(new byte[]{});
}
