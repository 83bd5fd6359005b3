package com.alvotia.core;

public final class Labels {

    public static final String LABEL_A = StringCipher.decryptToString(new byte[] {});

    public static final String LABEL_B = StringCipher.decryptToString(new byte[] {});

    public static final String LABEL_COUNT = StringCipher.decryptToString(new byte[] {});

    public static final String LABEL_TIMESTAMP = StringCipher.decryptToString(new byte[] {});
}
