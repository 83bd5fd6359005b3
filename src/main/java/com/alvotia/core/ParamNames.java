package com.alvotia.core;

public final class ParamNames {
    public static final String CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY = StringDecryptor.decryptToString(new byte[]{});
}
