package com.alvotia.core;

public final class AuthEventSource {
    public static final String COMPLETE = StringDecryptor.decryptToString(new byte[]{});
    public static final String DURATION = StringDecryptor.decryptToString(new byte[]{});
    public static final String ERROR_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String ERROR_MESSAGE = StringDecryptor.decryptToString(new byte[]{});
    public static final String HAS_ERROR = StringDecryptor.decryptToString(new byte[]{});
    public static final String HEADER = StringDecryptor.decryptToString(new byte[]{});
    public static final String HEADER_VALUE = StringDecryptor.decryptToString(new byte[]{});
    public static final String SIZE = StringDecryptor.decryptToString(new byte[]{});
    public static final String SOURCE = StringDecryptor.decryptToString(new byte[]{});
    public static final String STATUS = StringDecryptor.decryptToString(new byte[]{});
    public static final String STATUS_CODE = StringDecryptor.decryptToString(new byte[]{});
    public static final String TIMESTAMP = StringDecryptor.decryptToString(new byte[]{});
}
