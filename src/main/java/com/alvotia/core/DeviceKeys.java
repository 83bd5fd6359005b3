package com.alvotia.core;

public final class DeviceKeys {
    public static final String DEVICE_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_11_Q = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_12_1_ROOTED = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_15_H = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_20_DEV_ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_2_P = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_3_Q = StringDecryptor.decryptToString(new byte[]{});
    public static final String PLATFORM = StringDecryptor.decryptToString(new byte[]{});
}
