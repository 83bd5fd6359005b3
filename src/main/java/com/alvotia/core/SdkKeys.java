/*
 * One public key string, computed at class load through StringCipher.decryptToString.
 */
package com.alvotia.core;

public final class SdkKeys {
    public static final String KEY = StringCipher.decryptToString(new byte[]{});
}
