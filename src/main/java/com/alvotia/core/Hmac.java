package com.alvotia.core;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The keyed hash that RequestSigner signs a request with: HMAC over the SDK's SHA-256 (the hash
 * its Digest uses), from the platform's Mac.
 */
public class Hmac {
    private static final String ALGORITHM = "HmacSHA256";

    private final Mac mac;

    public Hmac(byte[] key) throws GeneralSecurityException {
        mac = Mac.getInstance(ALGORITHM);
        mac.init(new SecretKeySpec(key, ALGORITHM));
    }

    public void update(byte[] input) {
        mac.update(input);
    }

    public byte[] digest() {
        return mac.doFinal();
    }
}
