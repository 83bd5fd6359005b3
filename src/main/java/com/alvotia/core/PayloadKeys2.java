package com.alvotia.core;

public final class PayloadKeys2 {
    public static final String KEY_1 = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_2 = StringDecryptor.decryptToString(new byte[]{});
}
