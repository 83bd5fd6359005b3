package com.alvotia.core;

public final class PayloadKeys5 {
    public static final String COUNT = StringDecryptor.decryptToString(new byte[]{});
    public static final String ID = StringDecryptor.decryptToString(new byte[]{});
    public static final String LABEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String LIMIT = StringDecryptor.decryptToString(new byte[]{});
    public static final String TOTAL = StringDecryptor.decryptToString(new byte[]{});
}
