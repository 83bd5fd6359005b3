/*
 * RSA encryption with OAEP-style padding and signing with PSS-style padding, built directly on
 * BigInteger modular exponentiation and a Digest whose output is expected to be 32 bytes. The
 * public methods hash or pad their input, then run publicOperation or privateOperation, and
 * toFixedLength keeps every result at the modulus byte length; applyMgf1 supplies the masks for
 * both paddings. encrypt and sign produce the same kind of PSS signature, encryptWithKey pads with
 * the key bytes as the OAEP label, and signWithKey and decrypt run OAEP decryption with that label
 * or an empty one. Seeds and salts come from one SecureRandom per instance.
 */
package com.alvotia.core;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

public class RsaCrypto implements CryptoCipher {
    /**
     * Byte length expected from every Digest result; it also sets the seed and salt sizes.
     */
    private static final int HASH_LENGTH = 32;

    private final BigInteger modulus;
    private final BigInteger publicExponent;
    private final BigInteger privateExponent;
    private final SecureRandom random;

    public RsaCrypto(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent) {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.random = new SecureRandom();
    }

    private byte[] encryptDefaultLabel(byte[] plainText) throws GeneralSecurityException {
        return encryptWithLabel(plainText, new byte[0]);
    }

    private byte[] decryptDefaultLabel(byte[] encryptedText) throws GeneralSecurityException {
        return decryptWithLabel(encryptedText, new byte[0]);
    }

    /**
     * Increments a 4-byte big-endian counter, carrying into the next byte when one wraps to zero;
     * e.g. 00 00 00 FF becomes 00 00 01 00.
     */
    private void incrementCounter(byte[] counter) {
        if (++counter[3] != 0) {
            return;
        }
        if (++counter[2] != 0) {
            return;
        }
        if (++counter[1] != 0) {
            return;
        }
        ++counter[0];
    }

    /**
     * Computes input^e mod n and widens or trims the result to the modulus byte length.
     */
    private byte[] publicOperation(byte[] input) {
        int size = getModulusByteLength();
        BigInteger result = new BigInteger(1, input).modPow(publicExponent, modulus);
        return toFixedLength(result, size);
    }

    private boolean verifyPss(byte[] hash, byte[] signature) {
        BigInteger publicResult = new BigInteger(1, publicOperation(signature));
        // For a 2048-bit modulus: emBits 2047 and emLength 256, so one top bit of em must be zero
        // and the mask below is 0x7F.
        int emBits = modulus.bitLength() - 1;
        int emLength = getModulusByteLength();
        if (publicResult.bitLength() > emLength * 8) {
            return false;
        }
        byte[] em = toFixedLength(publicResult, emLength);
        if (HASH_LENGTH != hash.length) {
            return false;
        }
        if (emLength < HASH_LENGTH + 2) {
            return false;
        }
        if (em[em.length - 1] != (byte) 0xbc) {
            return false;
        }
        // em is laid out as maskedDB (emLength - 33 bytes), then the 32-byte hash H, then the 0xbc
        // trailer byte.
        int maskedDBLength = emLength - HASH_LENGTH - 1;
        byte[] maskedDB = Arrays.copyOfRange(em, 0, maskedDBLength);
        byte[] h1 = Arrays.copyOfRange(em, maskedDBLength, em.length - 1);
        int zeroBits = (emLength * 8) - emBits;
        byte mask = (byte) (0xFF >> zeroBits);
        if ((em[0] & (~mask)) != 0) {
            return false;
        }
        Digest digest = new Digest();
        // dbMask is the same array as maskedDB, so unmasking happens in place and later reads of
        // maskedDB see the unmasked block.
        byte[] dbMask = maskedDB;
        applyMgf1(dbMask, digest, h1);
        dbMask[0] = (byte) (dbMask[0] & mask);
        int i;
        for (i = 0; i < dbMask.length; i++) {
            if (dbMask[i] == 1) {
                break;
            }
        }
        if (i >= dbMask.length) {
            // no separator found, fall back to the start of the block
            i = 0;
        }
        // psLength works out to the separator index i, so the checks below need zeros before it
        // and 0x01 at it; e.g. a 223-byte block with a 32-byte salt gives separator 190,
        // saltLength 32, psLength 190. With no separator, psLength is 0 and the 0x01 check
        // rejects, since no byte equal to 1 was found.
        int saltStart = i + 1;
        int saltLength = dbMask.length - saltStart;
        int psLength = maskedDBLength - saltLength - 1;
        for (i = 0; i < psLength; i++) {
            if (maskedDB[i] != 0) {
                return false;
            }
        }
        if (maskedDB[psLength] != 0x01) {
            return false;
        }
        byte[] salt = Arrays.copyOfRange(dbMask, dbMask.length - saltLength, dbMask.length);
        // The recomputed hash covers eight zero bytes, the message hash and the recovered salt, in
        // the order signPss uses.
        digest.update(new byte[8]);
        digest.update(hash);
        digest.update(salt);
        byte[] computedH1 = digest.digest();
        return Arrays.equals(computedH1, h1);
    }

    /**
     * Blinds the input before the private exponentiation: with r^e, (m·r^e)^d·r^-1 mod n gives m^d
     * for a matching key pair; without a public exponent, (m·r)^d·(r^-1)^d gives the same. If r
     * has no inverse mod n, blinding falls back to r = 1. Inputs not below the modulus are
     * rejected.
     */
    private byte[] privateOperation(byte[] input) throws GeneralSecurityException {
        int size = getModulusByteLength();
        BigInteger val = new BigInteger(1, input);
        if (val.compareTo(modulus) >= 0) {
            throw new GeneralSecurityException("Message is larger than modulus");
        }
        // A random value of the modulus's bit length reduced mod n; zero is replaced by one so an
        // inverse can exist.
        BigInteger r = new BigInteger(modulus.bitLength(), random).mod(modulus);
        if (r.equals(BigInteger.ZERO)) {
            r = BigInteger.ONE;
        }
        BigInteger inr;
        try {
            inr = r.modInverse(modulus);
        } catch (ArithmeticException e) {
            r = BigInteger.ONE;
            inr = r;
        }
        if (publicExponent != null) {
            r = r.modPow(publicExponent, modulus);
        } else {
            inr = inr.modPow(privateExponent, modulus);
        }
        val = val.multiply(r).mod(modulus);
        val = val.modPow(privateExponent, modulus).multiply(inr).mod(modulus);
        return toFixedLength(val, size);
    }

    /**
     * Takes a 32-byte hash and needs a modulus of at least 66 bytes; the salt is 32 random
     * non-zero bytes.
     */
    private byte[] signPss(byte[] input) throws GeneralSecurityException {
        byte[] salt = new byte[HASH_LENGTH];
        fillRandom(salt);
        int emBits = modulus.bitLength() - 1;
        int emLength = getModulusByteLength();

        if (input.length != HASH_LENGTH) {
            throw new GeneralSecurityException();
        }
        if (emLength < HASH_LENGTH + HASH_LENGTH + 2) {
            throw new GeneralSecurityException();
        }

        int maskedDBLength = emLength - HASH_LENGTH - 1;
        byte[] maskedDB = new byte[maskedDBLength];

        Digest digest = new Digest();
        digest.update(new byte[8]);
        digest.update(input);
        digest.update(salt);

        byte[] h = digest.digest();
        digest.reset();

        // For a 256-byte modulus: maskedDB is 223 bytes, the 0x01 separator sits at 190 after 190
        // zero bytes, and the salt fills 191 to 222.
        maskedDB[emLength - HASH_LENGTH - salt.length - 2] = 0x01;
        System.arraycopy(salt, 0, maskedDB, emLength - HASH_LENGTH - salt.length - 1, salt.length);
        // The mask is derived from H, so the verifier can regenerate it from the hash stored in
        // em.
        applyMgf1(maskedDB, digest, h);
        // Clears the top bits beyond emBits so em stays numerically below the modulus.
        maskedDB[0] = (byte) (maskedDB[0] & (0xFF >> ((emLength * 8) - emBits)));

        byte[] out = new byte[emLength];
        System.arraycopy(maskedDB, 0, out, 0, maskedDBLength);
        System.arraycopy(h, 0, out, maskedDBLength, h.length);
        out[out.length - 1] = (byte) 0xbc;
        return privateOperation(out);
    }

    @Override
    public byte[] encryptWithKey(byte[] plainText, byte[] secretKey) throws GeneralSecurityException {
        return encryptWithLabel(plainText, secretKey);
    }

    @Override
    public byte[] decrypt(byte[] encryptedText) throws GeneralSecurityException {
        return decryptDefaultLabel(encryptedText);
    }

    @Override
    public byte[] sign(byte[] plainText) throws GeneralSecurityException {
        Digest digest = new Digest();
        digest.update(plainText);
        byte[] hash = digest.digest();
        digest.reset();
        return signPss(hash);
    }

    /**
     * Accepts at most size - 66 bytes, e.g. 190 bytes for a 256-byte modulus. The data block is
     * the label hash, zero padding, a 0x01 separator, then the message at the end.
     */
    private byte[] encryptWithLabel(byte[] in, byte[] label) throws GeneralSecurityException {
        int size = getModulusByteLength();
        if (in.length > size - 2 - 2 * HASH_LENGTH) {
            throw new GeneralSecurityException("Message is too large.");
        }
        Digest digest = new Digest();
        digest.update(label);
        byte[] labelHash = digest.digest();
        digest.reset();
        byte[] seed = new byte[HASH_LENGTH];
        byte[] dataBlock = new byte[size - HASH_LENGTH - 1];
        System.arraycopy(labelHash, 0, dataBlock, 0, labelHash.length);
        dataBlock[dataBlock.length - in.length - 1] = 1;
        System.arraycopy(in, 0, dataBlock, dataBlock.length - in.length, in.length);
        // Order matters: the data block is masked with the seed first, then the seed with the
        // already-masked block, and decryptWithLabel undoes them in reverse.
        fillRandom(seed);
        applyMgf1(dataBlock, digest, seed);
        applyMgf1(seed, digest, dataBlock);
        // em begins with a zero byte, followed by the masked seed and the masked data block.
        byte[] em = new byte[size];
        System.arraycopy(seed, 0, em, 1, seed.length);
        System.arraycopy(dataBlock, 0, em, HASH_LENGTH + 1, dataBlock.length);
        return publicOperation(em);
    }

    private byte[] decryptWithLabel(byte[] in, byte[] label) throws GeneralSecurityException {
        int size = getModulusByteLength();
        // Rejects ciphertexts longer than the modulus and moduli under 66 bytes.
        if (in.length > size || size < 2 + 2 * HASH_LENGTH) {
            throw new GeneralSecurityException("Invalid size.");
        }
        byte[] em = privateOperation(in);
        byte[] seed = Arrays.copyOfRange(em, 1, HASH_LENGTH + 1);
        byte[] dataBlock = Arrays.copyOfRange(em, HASH_LENGTH + 1, em.length);
        Digest digest = new Digest();
        applyMgf1(seed, digest, dataBlock);
        applyMgf1(dataBlock, digest, seed);
        digest.update(label);
        byte[] labelHash = digest.digest();
        digest.reset();
        boolean labelIsValid = Arrays.equals(labelHash, Arrays.copyOfRange(dataBlock, 0, HASH_LENGTH));
        byte[] messageBlock = Arrays.copyOfRange(dataBlock, HASH_LENGTH, dataBlock.length);
        boolean lookingForSep = true;
        boolean paddingIsInvalid = false;
        int messageStart = 0;
        // Visits every byte without stopping: the first 0x01 is taken as the separator, and any
        // other non-zero byte before it marks the padding invalid.
        for (int i = 0; i < messageBlock.length; i++) {
            if (lookingForSep && messageBlock[i] == 1) {
                lookingForSep = false;
                messageStart = i;
            }
            if (lookingForSep && messageBlock[i] != 0) {
                paddingIsInvalid = true;
            }
        }
        // All checks share one exception and message, so callers can't tell which part failed.
        if (em[0] != 0 || !labelIsValid || paddingIsInvalid || lookingForSep) {
            throw new GeneralSecurityException("Decryption error");
        }
        // Returns the bytes after the separator; empty when the separator is the last byte.
        return Arrays.copyOfRange(messageBlock, messageStart + 1, messageBlock.length);
    }

    /**
     * Produces a PSS signature over the hash of plainText, the same as sign.
     */
    @Override
    public byte[] encrypt(byte[] plainText) throws GeneralSecurityException {
        Digest digest = new Digest();
        digest.update(plainText);
        byte[] hash = digest.digest();
        digest.reset();
        return signPss(hash);
    }

    /**
     * Returns false rather than throwing when the signature doesn't check out.
     */
    @Override
    public boolean verify(byte[] plainText, byte[] signature) {
        Digest digest = new Digest();
        digest.update(plainText);
        byte[] hash = digest.digest();
        digest.reset();
        return verifyPss(hash, signature);
    }

    /**
     * Runs OAEP decryption with secretKey as the label, reversing encryptWithKey given the same
     * key bytes.
     */
    @Override
    public byte[] signWithKey(byte[] encryptedText, byte[] secretKey) throws GeneralSecurityException {
        return decryptWithLabel(encryptedText, secretKey);
    }

    /**
     * BigInteger.toByteArray is two's complement and may carry an extra leading zero sign byte,
     * which is dropped; shorter results are left-padded with zeros. A value needing more bytes
     * fails the assert when assertions are enabled, otherwise the copy throws
     * IndexOutOfBoundsException. When a copy is made, the intermediate array is zeroed.
     */
    private byte[] toFixedLength(BigInteger val, int size) {
        byte[] bytes = val.toByteArray();
        if (bytes.length == size) {
            return bytes;
        } else if (bytes.length == size + 1 && bytes[0] == 0) {
            byte[] fixedSizeBytes = new byte[size];
            System.arraycopy(bytes, 1, fixedSizeBytes, 0, size);
            Arrays.fill(bytes, (byte) 0);
            return fixedSizeBytes;
        } else {
            assert bytes.length < size;
            byte[] fixedSizeBytes = new byte[size];
            System.arraycopy(bytes, 0, fixedSizeBytes, size - bytes.length, bytes.length);
            Arrays.fill(bytes, (byte) 0);
            return fixedSizeBytes;
        }
    }

    /**
     * Ceiling of bits over eight; + binds tighter than >>>, so 2047 bits gives 256 bytes and 2049
     * gives 257.
     */
    private int getModulusByteLength() {
        return modulus.bitLength() + 7 >>> 3;
    }

    /**
     * XORs out in place with Digest(seed || counter) blocks, counter from 0; a 223-byte out takes
     * seven blocks, the last contributing 31 bytes. The digest is reset after each block, leaving
     * it ready for the caller.
     */
    private void applyMgf1(byte[] out, Digest digest, byte[] seed) {
        int index = 0;
        byte[] counter = new byte[4];
        while (index < out.length) {
            digest.update(seed);
            digest.update(counter, 0, counter.length);
            byte[] hash = digest.digest();
            digest.reset();
            int count = 0;
            while (count < hash.length && index < out.length) {
                out[index++] ^= hash[count++];
            }
            incrementCounter(counter);
        }
    }

    /**
     * Fills out with non-zero random bytes only, drawing numBytesLeft + 4 bytes per round and
     * skipping zeros until every slot is filled.
     */
    private void fillRandom(byte[] out) {
        int numBytesRead = 0;
        int numBytesLeft = out.length;
        byte[] randomBytes;
        int i;
        while (numBytesLeft > 0) {
            randomBytes = new byte[numBytesLeft + 4];
            random.nextBytes(randomBytes);
            for (i = 0; i < randomBytes.length && numBytesLeft > 0; i++) {
                if (randomBytes[i] != 0) {
                    out[numBytesRead++] = randomBytes[i];
                    numBytesLeft--;
                }
            }
        }
    }

}
