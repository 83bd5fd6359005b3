package com.alvotia.core;

public final class StringConstants10 {
    public static final String valueEleven = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueFifteen = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueFive = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueFour = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueFourteen = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueNineteen = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueOne = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueSeven = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueSix = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueTen = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueThirteen = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueThree = StringDecryptor.decryptToString(new byte[]{});
    public static final String valueTwenty = StringDecryptor.decryptToString(new byte[]{});
}
