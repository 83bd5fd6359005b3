package com.alvotia.core;

public final class Keys3 {
    public static final String KEY_ACTIVE = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_VERIFIED = StringDecryptor.decryptToString(new byte[]{});
}
