package com.alvotia.core;

public final class AttestationOids {
    public static final String KEY_DESCRIPTION = StringDecryptor.decryptToString(new byte[]{});
}
