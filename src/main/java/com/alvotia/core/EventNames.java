package com.alvotia.core;

public final class EventNames {
    public static final String valueOne = StringCipher.decryptToString(new byte[]{});
    public static final String valueTwo = StringCipher.decryptToString(new byte[]{});
    public static final String valueThree = StringCipher.decryptToString(new byte[]{});
    public static final String valueFour = StringCipher.decryptToString(new byte[]{});
    public static final String valueFive = StringCipher.decryptToString(new byte[]{});
    public static final String valueSix = StringCipher.decryptToString(new byte[]{});
    public static final String valueSeven = StringCipher.decryptToString(new byte[]{});
    public static final String valueEight = StringCipher.decryptToString(new byte[]{});
    public static final String valueNine = StringCipher.decryptToString(new byte[]{});
    public static final String valueTen = StringCipher.decryptToString(new byte[]{});
    public static final String valueEleven = StringCipher.decryptToString(new byte[]{});
    public static final String valueTwelve = StringCipher.decryptToString(new byte[]{});
    public static final String valueThirteen = StringCipher.decryptToString(new byte[]{});
    public static final String valueFourteen = StringCipher.decryptToString(new byte[]{});
    public static final String valueFifteen = StringCipher.decryptToString(new byte[]{});
    public static final String valueSixteen = StringCipher.decryptToString(new byte[]{});
    public static final String valueSeventeen = StringCipher.decryptToString(new byte[]{});
    public static final String valueEighteen = StringCipher.decryptToString(new byte[]{});
    public static final String valueNineteen = StringCipher.decryptToString(new byte[]{});
    public static final String valueTwenty = StringCipher.decryptToString(new byte[]{});
    public static final String REGISTER_EVENT = StringCipher.decryptToString(new byte[]{});
}
