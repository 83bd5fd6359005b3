/*
 * Holds three string constants, each produced once by StringCipher.decryptToString when the class
 * is first initialized.
 */
package com.alvotia.core;

@SuppressWarnings("WeakerAccess")
public final class EncodedStrings3
{
    public static final String encodedString1 = StringCipher.decryptToString( new byte[]{} );

    public static final String encodedString2 = StringCipher.decryptToString( new byte[]{} );

    public static final String encodedString3 = StringCipher.decryptToString( new byte[]{} );
}
