package com.alvotia.core;

public final class ApiEndpoints {

    public static final String endpointPrimary = StringCipher.decryptToString(new byte[]{});

    public static final String endpointSecondary = StringCipher.decryptToString(new byte[]{});

    public static final String endpointTertiary = StringCipher.decryptToString(new byte[]{});
}
