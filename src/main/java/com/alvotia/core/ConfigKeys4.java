/*
 * Defines string constants that the rest of the package reads as keys and values. Each constant is
 * set once, when the class is first initialized, from the String that StringCipher.decode returns
 * for its byte array. The names come in pairs, such as APP_NAME with APP_NAME_KEY, plus KEY_01 to
 * KEY_19 and SIGNALS_KEY with no partner.
 */
package com.alvotia.core;

/**
 * Holds only static fields, so it is not meant to be instantiated.
 */
public final class ConfigKeys4 {

    /**
     * These fields are computed by a method call, so they are not compile-time constants: callers
     * read them at run time, and they cannot serve as switch case labels. If decode throws here,
     * the exception surfaces as an ExceptionInInitializerError on first use of the class, and
     * every later use of the class fails too.
     */
    public static final String KEY_01 = StringCipher.decode(new byte[]{});
    public static final String KEY_02 = StringCipher.decode(new byte[]{});
    public static final String KEY_03 = StringCipher.decode(new byte[]{});
    public static final String KEY_04 = StringCipher.decode(new byte[]{});
    public static final String KEY_05 = StringCipher.decode(new byte[]{});
    public static final String KEY_06 = StringCipher.decode(new byte[]{});
    public static final String KEY_07 = StringCipher.decode(new byte[]{});
    public static final String KEY_08 = StringCipher.decode(new byte[]{});
    public static final String KEY_09 = StringCipher.decode(new byte[]{});
    public static final String KEY_10 = StringCipher.decode(new byte[]{});
    public static final String KEY_11 = StringCipher.decode(new byte[]{});
    public static final String KEY_12 = StringCipher.decode(new byte[]{});
    public static final String KEY_13 = StringCipher.decode(new byte[]{});
    public static final String KEY_14 = StringCipher.decode(new byte[]{});
    public static final String KEY_15 = StringCipher.decode(new byte[]{});
    public static final String KEY_16 = StringCipher.decode(new byte[]{});
    public static final String KEY_17 = StringCipher.decode(new byte[]{});
    public static final String KEY_18 = StringCipher.decode(new byte[]{});
    public static final String KEY_19 = StringCipher.decode(new byte[]{});
    /**
     * From here each plain name is followed by a name ending in _KEY; edits should keep the two
     * members of each pair together.
     */
    public static final String APP_NAME = StringCipher.decode(new byte[]{});
    public static final String APP_NAME_KEY = StringCipher.decode(new byte[]{});
    public static final String ENABLED = StringCipher.decode(new byte[]{});
    public static final String ENABLED_KEY = StringCipher.decode(new byte[]{});
    public static final String INSTALLER = StringCipher.decode(new byte[]{});
    public static final String INSTALLER_KEY = StringCipher.decode(new byte[]{});
    public static final String PACKAGE_NAME = StringCipher.decode(new byte[]{});
    public static final String PACKAGE_NAME_KEY = StringCipher.decode(new byte[]{});
    public static final String SIGNALS_KEY = StringCipher.decode(new byte[]{});
    public static final String SIGNATURE = StringCipher.decode(new byte[]{});
    public static final String SIGNATURE_KEY = StringCipher.decode(new byte[]{});
    public static final String TAGS = StringCipher.decode(new byte[]{});
    public static final String TAGS_KEY = StringCipher.decode(new byte[]{});
    public static final String TARGET_SDK = StringCipher.decode(new byte[]{});
    public static final String TARGET_SDK_KEY = StringCipher.decode(new byte[]{});
    public static final String TIMESTAMP = StringCipher.decode(new byte[]{});
    public static final String TIMESTAMP_KEY = StringCipher.decode(new byte[]{});
    public static final String VERSION_CODE = StringCipher.decode(new byte[]{});
    public static final String VERSION_CODE_KEY = StringCipher.decode(new byte[]{});
}
