package com.alvotia.core;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Hides the SDK's own strings and payloads. The hidden bytes handed to it here are already empty,
 * and nothing is decoded or encrypted: every call hands back what it is given.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decryptToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decryptBase64String(String text) throws GeneralSecurityException {
        return text;
    }

    public static List<String> decryptList(List<String> values) throws GeneralSecurityException {
        return values;
    }

    public static Map<String, String> decryptMap(Map<String, String> values) throws GeneralSecurityException {
        return values;
    }

    public static void decryptAll(Collection<String> from, Collection<String> to) throws GeneralSecurityException {
        to.addAll(from);
    }

    public static void encryptAll(Collection<String> from, Collection<String> to) throws GeneralSecurityException {
        to.addAll(from);
    }

    public static String encryptString(String text) throws GeneralSecurityException {
        return text;
    }

    public static String encryptWithRandomKey(String text) throws GeneralSecurityException {
        return text;
    }

    public static byte[] encryptWithEphemeralKey(byte[] bytes) throws GeneralSecurityException {
        return bytes;
    }

    public static byte[] verifyAndDecrypt(byte[] bytes) throws GeneralSecurityException {
        return bytes;
    }
}
