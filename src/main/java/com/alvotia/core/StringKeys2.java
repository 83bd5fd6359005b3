/*
 * Five public string constants, each computed once during class initialization by passing a byte
 * array to StringCipher.decryptToString.
 */
package com.alvotia.core;

public final class StringKeys2 {
    public static final String keyFirst = StringCipher.decryptToString(new byte[]{});
    public static final String keySecond = StringCipher.decryptToString(new byte[]{});
    public static final String keyThird = StringCipher.decryptToString(new byte[]{});
    public static final String keyFourth = StringCipher.decryptToString(new byte[]{});
    public static final String keyFifth = StringCipher.decryptToString(new byte[]{});
}
