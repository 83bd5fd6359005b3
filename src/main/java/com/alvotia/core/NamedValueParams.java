package com.alvotia.core;

public final class NamedValueParams {
    public static final String PARAM_KEY = StringDecryptor.decryptToString(new byte[]{});
    public static final String PARAM_VALUE = StringDecryptor.decryptToString(new byte[]{});
}
