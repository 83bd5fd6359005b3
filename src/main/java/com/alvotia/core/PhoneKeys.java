package com.alvotia.core;

public final class PhoneKeys {
    public static final String EXCLUDED_PACKAGES = StringDecryptor.decryptToString(new byte[]{});
    public static final String EXCLUDED_PATHS = StringDecryptor.decryptToString(new byte[]{});
    public static final String INCLUDED_PACKAGES = StringDecryptor.decryptToString(new byte[]{});
    public static final String INCLUDED_PATHS = StringDecryptor.decryptToString(new byte[]{});
    public static final String MAX_RESULTS = StringDecryptor.decryptToString(new byte[]{});
    public static final String MIN_RESULTS = StringDecryptor.decryptToString(new byte[]{});
    public static final String MODE = StringDecryptor.decryptToString(new byte[]{});
}
