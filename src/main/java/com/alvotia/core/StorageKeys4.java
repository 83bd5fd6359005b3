/*
 * Holds five string constants, each computed once by StringCipher.decryptToString from a byte
 * array during class initialization.
 */
package com.alvotia.core;

public final class StorageKeys4 {

	public static final String KEY_1 = StringCipher.decryptToString(
		new byte[]{});
	public static final String KEY_2 = StringCipher.decryptToString(
		new byte[]{});
    public static final String KEY_3 = StringCipher.decryptToString(
    	new byte[]{});
    public static final String KEY_4 = StringCipher.decryptToString(
		new byte[]{});
	public static final String KEY_5 = StringCipher.decryptToString(
		new byte[]{});
}
