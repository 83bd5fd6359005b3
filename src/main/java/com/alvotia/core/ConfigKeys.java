package com.alvotia.core;

public final class ConfigKeys {

    public static final String CONFIG_KEY_1 = StringCipher.decryptToString(new byte[] {});
    public static final String CONFIG_KEY_2 = StringCipher.decryptToString(new byte[] {});
    public static final String CONFIG_KEY_3 = StringCipher.decryptToString(new byte[] {});
    public static final String CONFIG_KEY_4 = StringCipher.decryptToString(new byte[] {});
    public static final String CONFIG_KEY_5 = StringCipher.decryptToString(new byte[] {});

}
