package com.alvotia.core;

public final class ApiKeys {

    public static final String primaryKey = StringCipher.decryptToString(new byte[]{});

    public static final String secondaryKey = StringCipher.decryptToString(new byte[]{});

    public static final String tertiaryKey = StringCipher.decryptToString(new byte[]{});
}
