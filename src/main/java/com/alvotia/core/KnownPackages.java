package com.alvotia.core;

public final class KnownPackages {
    public static final String SYSTEM = StringDecryptor.decryptToString(new byte[]{});
}
