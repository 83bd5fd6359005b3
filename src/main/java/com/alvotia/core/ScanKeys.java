/*
 * Holds four string constants, each decoded once at class load by StringDecoder.decryptToString
 * from a byte array.
 */
package com.alvotia.core;

public final class ScanKeys {
    public static final String KEY_ONE = StringDecoder.decryptToString(new byte[] {});
    public static final String KEY_TWO = StringDecoder.decryptToString(new byte[] {});
    public static final String KEY_THREE = StringDecoder.decryptToString(new byte[] {});
    public static final String KEY_FOUR = StringDecoder.decryptToString(new byte[] {});
}
