/*
 * Wraps the platform "AndroidKeyStore" to look up secret keys and certificate chains, delete
 * entries and generate new keys. The constructor obtains the KeyStore once and keeps null if that
 * fails. Each public method then checks for null and turns any thrown error into a null, false or
 * silent return, so callers never see keystore exceptions. Key creation goes through install,
 * which picks an AES key or a key pair from the holder's flags; only generation failures surface,
 * wrapped in AttestationException.
 */
package com.alvotia.core;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class AndroidKeyStoreManager implements KeyStoreAccess  {
    public static final String PROVIDER_NAME = "AndroidKeyStore";

    private static final String TAG = LogTags.tagFor(AndroidKeyStoreManager.class);

    /**
     * Null when getInstance failed; every method guards on this before use.
     */
    private final KeyStore keyStore;

    public AndroidKeyStoreManager(Context context) {
        // The context is only passed to AppContext.setContext; obtaining the keystore needs none.
        AppContext.setContext(context);

        KeyStore keyStoreTmp;

        try {
            keyStoreTmp = KeyStore.getInstance(AndroidKeyStoreManager.PROVIDER_NAME);
        } catch (KeyStoreException e) {
            keyStoreTmp = null;
        }

        this.keyStore = keyStoreTmp;
    }

    @Override
    public SecretKey getSecretKey(String alias) {
        try {
            // Returns null when the store is absent, when the alias has no key, or when getKey
            // throws; a non-secret key entry makes the cast throw ClassCastException, which the
            // catch also turns into null.
            return (this.keyStore != null) ?
                    (SecretKey) this.keyStore.getKey(alias, null) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void clearAll() {
        try {
            // Calls load(null) on the store when one exists; any failure is ignored.
            if (this.keyStore != null)
                this.keyStore.load(null);
        } catch (Throwable e) {
        }
    }

    @Override
    public boolean contains(String alias) {
        try {
            // False covers a missing store, an unknown alias and any error from containsAlias.
            return (this.keyStore != null) ? this.keyStore.containsAlias(alias) : false;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void remove(String alias) {
        try {
            if (this.keyStore != null)
                this.keyStore.deleteEntry(alias);
        } catch (Throwable e) {
        }
    }

    /**
     * The spec carries the alias and usage; with this provider the generated key is stored in the
     * keystore under that alias rather than returned for use.
     */
    private void generateAesKey(KeyGenParameterSpec keySpec)
            throws AttestationException {
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, PROVIDER_NAME);
            keyGen.init(keySpec);

            keyGen.generateKey();
        } catch (Exception e) {
            throw new AttestationException(e);
        }
    }

    @Override
    public void install(KeyGenSpecHolder keyGenSpecHolder)
            throws AttestationException {
        try {
            // No key is generated unless SdkUtils.isAlwaysEnabledB() returns true.
            if (!SdkUtils.isAlwaysEnabledB())
                return;

            // FLAG_ENABLED (1) builds a key pair and FLAG_NONE (0) an AES key; any other flag
            // value falls through without generating anything.
            switch (keyGenSpecHolder.getFlags()) {
                case ModeFlags.FLAG_ENABLED:
                    this.generateKeyPair(keyGenSpecHolder.getSpec());
                    break;
                case ModeFlags.FLAG_NONE:
                    this.generateAesKey(keyGenSpecHolder.getSpec());
                    break;
            }

        } catch (AttestationException ae) {
            // Generation errors are rethrown, while any other throwable, such as one from a null
            // holder, is dropped.
            throw ae;
        } catch (Throwable t) {
        }
    }

    @Override
    public Certificate[] getCertificates(String alias) {
        try {
            // Null when the store is absent, the alias is unknown, or the lookup throws.
            return (this.keyStore != null) ?
                    this.keyStore.getCertificateChain(alias) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    private void generateKeyPair(KeyGenParameterSpec keySpec)
            throws AttestationException {
        try {
            // Uses the same provider as generateAesKey; errors from getInstance, initialize or
            // generateKeyPair all become AttestationException.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    "", PROVIDER_NAME);
            keyPairGenerator.initialize(keySpec);

            keyPairGenerator.generateKeyPair();
        } catch (Exception e) {
            throw new AttestationException(e);
        }
    }
}
