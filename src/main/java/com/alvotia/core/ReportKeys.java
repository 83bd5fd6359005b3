package com.alvotia.core;

public final class ReportKeys {
    public static final String KEY_ERROR = StringDecryptor.decryptToString(new byte[]{});
    public static final String KEY_MESSAGES = StringDecryptor.decryptToString(new byte[]{});
}
