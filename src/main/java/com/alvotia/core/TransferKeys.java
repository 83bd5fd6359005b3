package com.alvotia.core;

public final class TransferKeys {
    public static final String keyOne = StringCipher.decryptToString(new byte[] {});
    public static final String keyTwo = StringCipher.decryptToString(new byte[] {});
    public static final String keyThree = StringCipher.decryptToString(new byte[] {});
    public static final String keyEnabled = StringCipher.decryptToString(new byte[]{});
    public static final String keyLatitude = StringCipher.decryptToString(new byte[]{});
    public static final String keyLongitude = StringCipher.decryptToString(new byte[]{});
}
