package com.alvotia.core;

public final class JsonKeys {
    public static final String ERRORS = StringDecryptor.decryptToString(new byte[]{});
}
