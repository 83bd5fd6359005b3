/*
 * Holds two string constants produced by StringCipher.decryptToString when the class is
 * initialized.
 */
package com.alvotia.core;

public final class EncodedConstants2 {
    public static final String PRIMARY_VALUE = StringCipher.decryptToString(new byte[] {});
    public static final String SECONDARY_VALUE = StringCipher.decryptToString(new byte[] {});
}
