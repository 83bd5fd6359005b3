/*
 * Holds thirty-one public String key constants. Each one is produced by a
 * StringCipher.decryptToString call that runs once, when the class is first initialized. Because
 * the values are computed at run time they are not compile-time constants. Other classes read them
 * through this class, which triggers that initialization, and they cannot be used as switch case
 * labels.
 */
package com.alvotia.core;

public final class EventKeys3 {

    // keys declaration
    public static final String KEY_01 = StringCipher.decryptToString(new byte[]{});
    /**
     * If decryptToString throws for any entry, initialization of the class fails. Every later use
     * of EventKeys3 then fails with NoClassDefFoundError, so one bad entry makes all thirty-one
     * keys unusable.
     */
    public static final String KEY_02 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_03 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_04 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_05 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_06 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_07 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_08 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_09 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_10 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_11 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_12 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_13 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_14 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_15 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_16 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_17 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_18 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_19 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_20 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_21 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_22 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_23 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_24 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_25 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_26 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_27 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_28 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_29 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_30 = StringCipher.decryptToString(new byte[]{});
    /**
     * New keys go after KEY_31 with their own cipher input. Changing an existing entry's input
     * changes the key that every reader of that field uses.
     */
    public static final String KEY_31 = StringCipher.decryptToString(new byte[]{});
}
