/*
 * Holds six public key-name strings, each produced once by StringDecoder.decryptToString when the
 * class loads and shared by every class that references them.
 */
package com.alvotia.core;

public final class KeyNames {

    public static final String KEY_FIRST = StringDecoder.decryptToString(new byte[]{});

    public static final String KEY_SECOND = StringDecoder.decryptToString(new byte[]{});

    public static final String KEY_THIRD = StringDecoder.decryptToString(new byte[]{});

    public static final String KEY_FOURTH = StringDecoder.decryptToString(new byte[]{});

    public static final String KEY_FIFTH = StringDecoder.decryptToString(new byte[]{});

    public static final String KEY_SIXTH = StringDecoder.decryptToString(new byte[]{});
}
