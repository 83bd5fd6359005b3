package com.alvotia.core;

import java.security.GeneralSecurityException;

public interface CryptoCipher {
    byte[] encryptWithKey(byte[] plainText, byte[] secretKey) throws GeneralSecurityException;

    byte[] decrypt(byte[] encryptedText) throws GeneralSecurityException;

    byte[] sign(byte[] plainText) throws GeneralSecurityException;

    byte[] encrypt(byte[] plainText) throws GeneralSecurityException;

    boolean verify(byte[] plainText, byte[] signature);

    byte[] signWithKey(byte[] encryptedText, byte[] secretKey) throws GeneralSecurityException;
}
