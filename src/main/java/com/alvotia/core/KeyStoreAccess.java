package com.alvotia.core;

import java.security.cert.Certificate;
import javax.crypto.SecretKey;

public interface KeyStoreAccess {
    SecretKey getSecretKey(String alias);

    void clearAll();

    boolean contains(String alias);

    void remove(String alias);

    void install(KeyGenSpecHolder keyGenSpecHolder) throws AttestationException;

    Certificate[] getCertificates(String alias);
}
