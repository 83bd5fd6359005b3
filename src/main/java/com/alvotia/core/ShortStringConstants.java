/*
 * Four string constants, each computed once during class initialization by passing a byte array to
 * StringCipher.decryptToString.
 */
package com.alvotia.core;

public final class ShortStringConstants {
    public static final String shortConstant1 = StringCipher.decryptToString(new byte[]{});
    public static final String shortConstant2 = StringCipher.decryptToString(new byte[]{});
    public static final String shortConstant3 = StringCipher.decryptToString(new byte[]{});
    public static final String shortConstant4 = StringCipher.decryptToString(new byte[]{});
}
