package com.alvotia.core;

public final class AppKeys {
    public static final String APP_VERSION = StringDecryptor.decryptToString(new byte[]{});
    public static final String PACKAGE_NAME = StringDecryptor.decryptToString(new byte[]{});
}
