package com.alvotia.core;

public final class DeviceIdKeys {
    public static final String KEY = StringDecryptor.decryptToString(new byte[]{});
}
