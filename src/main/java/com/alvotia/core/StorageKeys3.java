/*
 * Two shared storage key strings, each produced by StringCipher.decryptToString when the class
 * loads.
 */
package com.alvotia.core;

public final class StorageKeys3 {
    public static final String primaryKey = StringCipher.decryptToString(new byte[] {});
    public static final String secondaryKey = StringCipher.decryptToString(new byte[] {});
}
