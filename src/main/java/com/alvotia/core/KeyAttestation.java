/*
 * Creates a throwaway EC P-256 signing key with a random alias and attestation challenge on
 * Android 7 or later, reads its certificate chain and removes the key again. getAttestationResult
 * Base64-encodes the key-description extension of the first certificate and wraps it in a
 * ProviderKey, while getCertificateChain Base64-encodes every certificate. Both go through
 * generateCertificates, where WrappedException is the only failure that escapes; any other failure
 * becomes null.
 */
package com.alvotia.core;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Generates Android Key Attestation certificates used for device attestation.
 */
public class KeyAttestation {

    private static final String TAG = LogTags.forClass(KeyAttestation.class);

    private final static String keyAliasPrefix = "icg-";

    private final KeyStoreAccess keystore;

    public KeyAttestation(Context context,
            KeyStoreAccess keystore) {
        AppContext.setContext(context);
        this.keystore = keystore;
    }

    /**
     * A WrappedException is returned inside a ProviderKey as an AttestationException rather than
     * thrown; null comes back when no certificates were produced or reading or encoding the
     * extension throws.
     */
    public ProviderKey getAttestationResult() {
        String alias = keyAliasPrefix + UUID.randomUUID().toString();
        String challenge = UUID.randomUUID().toString();
        X509Certificate[] certificates = null;
        try {
            certificates = generateCertificates(alias, challenge);
        } catch (WrappedException e) {
            return new ProviderKey(new AttestationException(e));
        }
        if (certificates != null
                && certificates.length > 0) {
            try {
                // The first chain entry is the generated key's own certificate, the one carrying
                // the attestation extension.
                byte[] bytes = certificates[0]
                    .getExtensionValue(AttestationOids.KEY_DESCRIPTION);
                return new ProviderKey(
                    Base64Codec.encode(bytes, 0));
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * Unlike getAttestationResult, a WrappedException propagates here; if any certificate fails to
     * encode, the partial list is discarded and null is returned.
     */
    public List<String> getCertificateChain() throws WrappedException {
        String alias = keyAliasPrefix + UUID.randomUUID().toString();
        String challenge = UUID.randomUUID().toString();
        X509Certificate[] certificates = generateCertificates(alias, challenge);
        try {
            if (certificates != null) {
                List<String> chain = new ArrayList<>();
                for (X509Certificate certificate : certificates) {
                    chain.add(Base64Codec.encode(
                        certificate.getEncoded(),
                        0
                    ));
                }
                return chain;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public X509Certificate[] generateCertificates(String alias,
            String challenge) throws WrappedException {
        if (SdkUtils.isAndroid7OrLater()) {
            try {
                keystore.clearAll();
                if (keystore.contains(alias))
                    keystore.remove(alias);
                KeyGenParameterSpec spec = null;
                // Converted with the platform default charset; a UUID string is ASCII, so the
                // bytes match its characters.
                byte[] challengeBytes = challenge.getBytes();
                KeyGenParameterSpec.Builder builder =
                    new KeyGenParameterSpec.Builder(
                            alias,
                            KeyProperties.PURPOSE_SIGN
                                | KeyProperties.PURPOSE_VERIFY)
                        .setAlgorithmParameterSpec(
                            new ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setKeySize(256)
                        .setAttestationChallenge(challengeBytes);
                spec = builder.build();
                keystore.install(new KeyGenSpecHolder(
                    spec, 1));
                Certificate[] certificates =
                    keystore.getCertificates(alias);
                // The key is removed as soon as its certificates are read, so no generated key is
                // left under this alias.
                keystore.remove(alias);
                if (certificates != null) {
                    // Copying into an X509Certificate array throws ArrayStoreException if any
                    // entry is another certificate type; that is caught below and yields null.
                    return Arrays.copyOf(
                        certificates, certificates.length,
                        X509Certificate[].class);
                }
            } catch (WrappedException e) {
                // Rethrown so getAttestationResult can report it; every other throwable falls
                // through to the null return.
                throw e;
            } catch (Throwable ignored) {
            }
        }
        return null;
    }
}
