package com.alvotia.core;

public final class PrivacyConfigKeys {
    public static final String OPT_OUT = StringDecryptor.decryptToString(new byte[]{});
}
