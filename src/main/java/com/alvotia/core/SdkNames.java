package com.alvotia.core;

/** The device models on which SdkGuard turns the SDK's app-label collection off. */
public final class SdkNames {
    public static final String FIRST = StringCipher.decryptToString(new byte[] {});

    public static final String SECOND = StringCipher.decryptToString(new byte[] {});

    public static final String THIRD = StringCipher.decryptToString(new byte[] {});

    public static final String FOURTH = StringCipher.decryptToString(new byte[] {});

    private SdkNames() {
    }
}
