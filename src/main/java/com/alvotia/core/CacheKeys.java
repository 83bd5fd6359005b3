/*
 * Holds eight string constants, each produced once at class load by passing a byte array to
 * StringDecoder.decryptToString; callers refer to them by field name.
 */
package com.alvotia.core;

public final class CacheKeys {

    /**
     * Values are fixed when the class initializes, so an exception in the decoder surfaces as a
     * class initialization error on first use of any field.
     */
    public static final String KEY_ONE = StringDecoder.decryptToString(new byte[] {});
    public static final String KEY_TWO = StringDecoder.decryptToString(new byte[] {});
    public static final String KEY_THREE = StringDecoder.decryptToString(new byte[] {});
    public static final String KEY_FOUR = StringDecoder.decryptToString(new byte[] {});
    public static final String KEY_FIVE = StringDecoder.decryptToString(new byte[] {});
    public static final String KEY_SIX = StringDecoder.decryptToString(new byte[] {});
    public static final String KEY_SEVEN = StringDecoder.decryptToString(new byte[] {});
    public static final String KEY_EIGHT = StringDecoder.decryptToString(new byte[] {});

}
