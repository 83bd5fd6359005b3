package com.alvotia.core;

public final class KeyConstants2 {
    public static final String keyOne = StringCipher.decryptToString(new byte[] {});
    public static final String keyTwo = StringCipher.decryptToString(new byte[] {});
    public static final String keyThree = StringCipher.decryptToString(new byte[] {});
    public static final String keyFour = StringCipher.decryptToString(new byte[] {});
    public static final String keyFive = StringCipher.decryptToString(new byte[] {});
}
