package com.alvotia.core;

public final class ConfigKeys2 {
    /**
     * Decrypted once, when the class loads.
     */
    public final static String configValue = StringCipher.decryptToString(new byte[]{
            -58, -32, -2, 93, 9, 119, -21, 36,
            -105, 7, 22, 17, -71, 57, 83, -85,
            2, 27, -28, 28, -117, 105, -71, -22,
            -30, 63, -66, -33, -119, 45, -107, -5
    });
}
