package com.alvotia.core;

/**
 * The SDK's name and whether its own log lines and test-mode logging are on.
 */
public final class SdkInfo {
    public static final String SESSION_ID = StringDecryptor.decryptToString(new byte[]{});

    private SdkInfo() {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isTestMode() {
        return false;
    }
}
