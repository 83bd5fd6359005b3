package com.alvotia.core;

public final class HeaderKeys2 {

    public static final String KEY_01 = StringCipher.decryptToString(new byte[]{});
    public static final String KEY_02 = StringCipher.decryptToString(new byte[]{});

}
