/*
 * Holds nine string constants, each produced once by StringCipher.decryptToString while the class
 * initializes, so the first access to any one field runs all nine calls.
 */
package com.alvotia.core;

@SuppressWarnings("WeakerAccess")
public final class StringConstants8
{
    /**
     * Fields initialize in declaration order, and a failure in any call surfaces as an
     * ExceptionInInitializerError on first use of the class.
     */
    public static final String constant1 = StringCipher.decryptToString( new byte[]{} );
    public static final String constant2 = StringCipher.decryptToString( new byte[]{} );
    public static final String constant3 = StringCipher.decryptToString( new byte[]{} );
    public static final String constant4 = StringCipher.decryptToString( new byte[]{} );
    public static final String constant5 = StringCipher.decryptToString( new byte[]{} );
    public static final String constant6 = StringCipher.decryptToString( new byte[]{} );
    public static final String constant7 = StringCipher.decryptToString( new byte[]{} );
    public static final String constant8 = StringCipher.decryptToString( new byte[]{} );
    public static final String KEY_CELL_LIST = StringCipher.decryptToString( new byte[]{} );
}
