package com.alvotia.core;

import java.nio.charset.StandardCharsets;

/**
 * Hides the SDK's own strings. The hidden bytes handed to it are already empty; nothing is
 * decoded: it hands back what it is given.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decryptToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
