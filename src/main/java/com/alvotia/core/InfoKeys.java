package com.alvotia.core;

public final class InfoKeys {
    public static final String ADDRESS = StringDecryptor.decryptToString(new byte[]{});
    public static final String COUNT = StringDecryptor.decryptToString(new byte[]{});
    public static final String DETAILS = StringDecryptor.decryptToString(new byte[]{});
    public static final String LABEL = StringDecryptor.decryptToString(new byte[]{});
    public static final String TITLE = StringDecryptor.decryptToString(new byte[]{});
    public static final String TYPE = StringDecryptor.decryptToString(new byte[]{});
}
