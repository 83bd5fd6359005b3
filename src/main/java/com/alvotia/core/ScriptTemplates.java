package com.alvotia.core;

public final class ScriptTemplates {
    public static final String PAGE_URL = StringDecryptor.decryptToString(new byte[]{});
    public static final String SCRIPT_FORMAT = StringDecryptor.decryptToString(new byte[]{});
}
