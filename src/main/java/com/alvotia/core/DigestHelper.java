/*
 * Hashes a byte array with SHA-1 or SHA-256 and returns the digest encoded by StringCodec.encode,
 * or null when there is nothing to hash or the hashing fails.
 */
package com.alvotia.core;

import java.security.MessageDigest;

public class DigestHelper {
    public static String sha1(byte[] data) {
        return digest("SHA-1", data);
    }

    public static String sha256(byte[] data) {
        return digest("SHA-256", data);
    }

    private static String digest(String algorithm, byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            instance.update(data);
            return StringCodec.encode(instance.digest());
        } catch (Throwable e) {
            return null;
        }
    }
}
