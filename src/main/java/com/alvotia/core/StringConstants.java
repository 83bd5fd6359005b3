/*
 * Holds three public string constants, each produced once, at class initialisation, by
 * StringDecoder.decryptToString from a byte array.
 */
package com.alvotia.core;

public final class StringConstants {
    public static final String constantOne =
            StringDecoder.decryptToString(
                    new byte[]{});

    public static final String constantTwo =
            StringDecoder.decryptToString(
                    new byte[]{});

    public static final String constantThree =
            StringDecoder.decryptToString(
                    new byte[]{});

}
