package com.alvotia.core;

public final class HeaderKeys {
    public static final String keyOne = StringCipher.decryptToString(new byte[] {});
    public static final String keyTwo = StringCipher.decryptToString(new byte[] {});
    public static final String keyThree = StringCipher.decryptToString(new byte[] {});
    public static final String keyFour = StringCipher.decryptToString(new byte[] {});
    public static final String keyFive = StringCipher.decryptToString(new byte[] {});
    public static final String keySix = StringCipher.decryptToString(new byte[] {});
    public static final String keySeven = StringCipher.decryptToString(new byte[] {});
    public static final String keyEight = StringCipher.decryptToString(new byte[] {});
}
