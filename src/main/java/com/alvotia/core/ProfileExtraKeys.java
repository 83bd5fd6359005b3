package com.alvotia.core;

public final class ProfileExtraKeys {
    public static final String installerNameKey = StringDecryptor.decryptToString(new byte[]{});
    public static final String sessionIdKey = StringDecryptor.decryptToString(new byte[]{});
}
