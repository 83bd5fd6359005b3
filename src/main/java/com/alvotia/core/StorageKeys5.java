/*
 * Three public string constants, each computed by StringCipher.decryptToString when the class is
 * first initialized.
 */
package com.alvotia.core;

public final class StorageKeys5 {
    public static final String keyOne = StringCipher.decryptToString(new byte[]{});
    public static final String keyTwo = StringCipher.decryptToString(new byte[]{});
    public static final String keyThree = StringCipher.decryptToString(new byte[]{});
}
