/*
 * Eighteen string constants, each decoded once by StringCipher.decryptToString in declaration
 * order during class initialization. An exception thrown while decoding surfaces as
 * ExceptionInInitializerError on first use of the class, and later accesses get
 * NoClassDefFoundError. StatefulRecord uses constant02 as its event type.
 */
package com.alvotia.core;

public final class StringConstants4 {
    public static final String constant01 = StringCipher.decryptToString(new byte[]{});
    public static final String constant02 = StringCipher.decryptToString(new byte[]{});
    public static final String constant03 = StringCipher.decryptToString(new byte[]{});

    public static final String constant04 = StringCipher.decryptToString(new byte[]{});
    public static final String constant05 = StringCipher.decryptToString(new byte[]{});

    public static final String constant06 = StringCipher.decryptToString(new byte[]{});
    public static final String constant07 = StringCipher.decryptToString(new byte[]{});
    public static final String constant08 = StringCipher.decryptToString(new byte[]{});
    public static final String constant09 = StringCipher.decryptToString(new byte[]{});
    public static final String constant10 = StringCipher.decryptToString(new byte[]{});

    public static final String constant11 = StringCipher.decryptToString(new byte[]{});
    public static final String constant12 = StringCipher.decryptToString(new byte[]{});
    public static final String constant13 = StringCipher.decryptToString(new byte[]{});
    public static final String constant14 = StringCipher.decryptToString(new byte[]{});
    public static final String constant15 = StringCipher.decryptToString(new byte[]{});
    public static final String constant16 = StringCipher.decryptToString(new byte[]{});
    public static final String CONNECTION_INFO = StringCipher.decryptToString(new byte[]{});
    public static final String METADATA_EVENT_NAME = StringCipher.decryptToString(new byte[]{});
}
