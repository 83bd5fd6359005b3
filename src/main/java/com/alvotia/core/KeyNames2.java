/*
 * Holds 30 public string constants, 29 numbered keys plus timezoneKey, each computed by
 * StringCipher.decryptToString. The values are set once during class initialization and are final,
 * so every reader sees the same strings for the life of the loaded class.
 */
package com.alvotia.core;

/**
 * The class keeps no instance state. Its only members are static constants, so it is used purely
 * through its fields.
 */
public final class KeyNames2 {
    /**
     * All 30 initializers run together the first time any field is read. If a decryptToString call
     * throws there, Java reports an ExceptionInInitializerError, and later use of the class fails
     * with NoClassDefFoundError.
     */
    public static final String key01 = StringCipher.decryptToString(new byte[]{});
    public static final String key02 = StringCipher.decryptToString(new byte[]{});
    public static final String key03 = StringCipher.decryptToString(new byte[]{});
    public static final String key04 = StringCipher.decryptToString(new byte[]{});
    public static final String key05 = StringCipher.decryptToString(new byte[]{});
    public static final String key06 = StringCipher.decryptToString(new byte[]{});
    public static final String key07 = StringCipher.decryptToString(new byte[]{});
    public static final String key08 = StringCipher.decryptToString(new byte[]{});
    public static final String key09 = StringCipher.decryptToString(new byte[]{});
    public static final String key10 = StringCipher.decryptToString(new byte[]{});
    public static final String key11 = StringCipher.decryptToString(new byte[]{});
    public static final String key12 = StringCipher.decryptToString(new byte[]{});
    public static final String key13 = StringCipher.decryptToString(new byte[]{});
    public static final String key14 = StringCipher.decryptToString(new byte[]{});
    public static final String key15 = StringCipher.decryptToString(new byte[]{});
    public static final String key16 = StringCipher.decryptToString(new byte[]{});
    public static final String key17 = StringCipher.decryptToString(new byte[]{});
    public static final String key18 = StringCipher.decryptToString(new byte[]{});
    public static final String key19 = StringCipher.decryptToString(new byte[]{});
    public static final String key20 = StringCipher.decryptToString(new byte[]{});
    public static final String key21 = StringCipher.decryptToString(new byte[]{});
    public static final String key22 = StringCipher.decryptToString(new byte[]{});
    public static final String key23 = StringCipher.decryptToString(new byte[]{});
    public static final String key24 = StringCipher.decryptToString(new byte[]{});
    public static final String key25 = StringCipher.decryptToString(new byte[]{});
    public static final String key26 = StringCipher.decryptToString(new byte[]{});
    public static final String key27 = StringCipher.decryptToString(new byte[]{});
    public static final String key28 = StringCipher.decryptToString(new byte[]{});
    public static final String key29 = StringCipher.decryptToString(new byte[]{});
    /**
     * Initialized the same way as the numbered keys and kept apart from them under its own name.
     */
    public static final String timezoneKey = StringCipher.decryptToString(new byte[]{});
}
