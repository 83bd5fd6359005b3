/*
 * Holds twelve string constants, each computed by StringCipher.decryptToString from a byte array
 * when the class is first initialized.
 */
package com.alvotia.core;

public final class EventKeys4 {

    /**
     * Each key is evaluated once in static initialization, so an exception thrown by
     * StringCipher.decryptToString surfaces as an ExceptionInInitializerError on the first access
     * to EventKeys4.
     */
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
    public static final String KEY_6 = StringCipher.decryptToString(
    	new byte[]{});
    public static final String KEY_7 = StringCipher.decryptToString(
    	new byte[]{});
    public static final String KEY_8 = StringCipher.decryptToString(
    	new byte[]{});
    public static final String KEY_9 = StringCipher.decryptToString(
    	new byte[]{});
    public static final String KEY_10 = StringCipher.decryptToString(
    	new byte[]{});
    public static final String KEY_11 = StringCipher.decryptToString(
    	new byte[]{});
    public static final String KEY_12 = StringCipher.decryptToString(
    	new byte[]{});
}
