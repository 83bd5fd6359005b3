package com.alvotia.core;

public final class InstallKeys {
    public static final String APP_VERSION = StringDecryptor.decryptToString(new byte[]{});
    public static final String INSTALL_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String PLATFORM = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMESTAMP = StringDecryptor.decryptToString(new byte[]{});
}
