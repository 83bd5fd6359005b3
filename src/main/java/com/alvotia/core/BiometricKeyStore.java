/*
 * Tracks a versioned state tied to a keystore key that needs user authentication and is
 * invalidated by new biometric enrollment. When the feature setting is on and the device runs
 * Android 7 or later, it makes sure the key exists, tests it by initialising a cipher, and bumps a
 * saved VersionStamp when the key has been permanently invalidated. getState is the main entry and
 * throttles refresh through needsAuthentication and lastAuthTime. cachedState mirrors what is
 * saved in the BiometryInfoStore: reset reloads it from there, and turning the setting off clears
 * both.
 */
package com.alvotia.core;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class BiometricKeyStore implements StateProvider {

    private static final boolean VERBOSE_ENABLED = false;

    private static final String TAG = LogTags.forClass(BiometricKeyStore.class);

    private static final boolean DEBUG_ENABLED = false;

    public static final String KEY_ALIAS = StringConstants2.getBiometricKeyAlias();


    /**
     * Default timeout for needsAuthentication when none is configured: TimeUnit.HOURS.toMillis(1)
     * is 3,600,000 ms.
     */
    private static final long KEY_TIMEOUT_MS = TimeUnit.HOURS.toMillis(1);

    private final KeyStoreAccess keyStore;

    private final TimestampStore clock;

    private final BiometryInfoStore storage;

    private final PreferenceStore config;


    /**
     * Last VersionStamp produced or loaded, null until refresh stores one or reset loads one.
     * Being atomic lets store swap it with compareAndSet; refresh is public and unsynchronized, so
     * it can touch this outside getState's lock.
     */
    public final AtomicReference<VersionStamp> cachedState;
    /**
     * Time of the last refresh started by getState. It is null until the first one, which makes
     * needsAuthentication return true, and it is read and written only inside synchronized
     * getState.
     */
    private Long lastAuthTime = null;

    public BiometricKeyStore(BiometricKeyStoreBuilder builder) {
        // The builder's Context goes into the global AppContext before any other field is set.
        AppContext.setContext(BiometricKeyStoreBuilder.getContext(builder));
        this.storage = BiometricKeyStoreBuilder.getCache(builder);
        this.keyStore = BiometricKeyStoreBuilder.getKeyStore(builder);
        this.clock = BiometricKeyStoreBuilder.getClock(builder);
        this.config = BiometricKeyStoreBuilder.getConfig(builder);
        this.cachedState = new AtomicReference<>();
    }

    private void ensureKey() {
        final SecretKey key = loadKey();

        if (key == null) {
            generateKey();
        }
    }


    private void generateKey() {
        // Encrypt/decrypt key under KEY_ALIAS using CBC with PKCS7 padding. Requiring user
        // authentication and invalidation on new biometric enrollment is what lets checkCipher
        // later throw KeyPermanentlyInvalidatedException.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build();
        final KeyGenSpecHolder keyGenSpecHolder = new KeyGenSpecHolder(spec, 0);
        // An AttestationException from install is absorbed, so ensureKey, refresh and reset carry
        // on; if no key ended up stored, the next ensureKey tries again.
        try {
            keyStore.install(keyGenSpecHolder);
        } catch (AttestationException e) {
        }
    }

    private boolean needsAuthentication() {
        // No refresh has happened yet, so one is always needed.
        if (lastAuthTime == null) {
            return true;
        }
        // With this setting off, which is the default, only the first call ever refreshes.
        if (!config.getBoolean("", false)) {
            return false;
        }
        long now = clock.getCurrentTime();
        // The timeout comes from config and falls back to KEY_TIMEOUT_MS; the result combines
        // TimeUtils.isIntervalElapsed over that timeout with TimeUtils.isBefore on the same two
        // times.
        long timeoutInterval = config.getLong(StringConstants6.constant233, KEY_TIMEOUT_MS);

        return TimeUtils.isIntervalElapsed(lastAuthTime, now, timeoutInterval) || TimeUtils.isBefore(lastAuthTime, now);
    }

    private SecretKey loadKey() {
        // clearAll runs on every load, so ensureKey and checkCipher each call it before reading
        // the key.
        keyStore.clearAll();

        return keyStore.getSecretKey(KEY_ALIAS);
    }

    private boolean isEnabled() {
        // Master switch for the class, off by default; when it is off, getState and reset wipe the
        // stored info.
        return config.getBoolean(StringConstants6.constant232, false);
    }

    @Override
    synchronized public VersionStamp getState() {
        // Both conditions are needed. Otherwise the saved info and the cache are cleared and null
        // is returned.
        if (this.isEnabled() && SdkUtils.isAndroid7OrLater()) {
            if (needsAuthentication()) {
                // lastAuthTime is stamped before refresh runs, so a refresh that fails still
                // counts toward the throttle.
                lastAuthTime = clock.getCurrentTime();
                refresh();
            }
        } else {
            storage.clearInfo();
            cachedState.set(null);
        }

        return cachedState.get();
    }


    /**
     * The key must exist before checkCipher can init with it. On first success with an empty cache
     * it stores version 0 at the clock's last event time. If the cipher reports
     * KeyPermanentlyInvalidatedException, the version is bumped and a new key is generated.
     * Example: the cache holds version 0, a biometric is enrolled, init throws, store saves
     * version 1, and generateKey runs.
     */
    public void refresh() {
        try {
            ensureKey();
            checkCipher();

            if (cachedState.get() == null) {
                final long now = clock.getLastEventTimestamp();
                store(null, now);
            }

        } catch (Throwable throwable) {
            if (throwable instanceof KeyPermanentlyInvalidatedException) {
                final long now = clock.getLastEventTimestamp();

                // If the cache is still null here, store starts at version 0 instead of
                // incrementing.
                store(cachedState.get(), now);

                generateKey();
            }
        }
    }

    public void checkCipher() throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException {
        // Mode 1 is Cipher.ENCRYPT_MODE. Initialising alone surfaces an invalidated key without
        // encrypting any data.
        Cipher.getInstance("AES/CBC/PKCS7Padding").init(1, loadKey());
    }

    @Override
    public void reset() {
        // Reloads the saved stamp into the cache. lastAuthTime is left as it is, so the next
        // refresh through getState still follows the throttle.
        if (this.isEnabled()) {
            VersionStamp setup = storage.loadInfo();
            cachedState.set(setup);

            if (SdkUtils.isAndroid7OrLater()) {
                ensureKey();
            }
        } else {
            storage.clearInfo();
            cachedState.set(null);
        }
    }

    /**
     * Builds the next stamp with the given time: version 0 when there is no current stamp,
     * otherwise current version plus one. compareAndSet replaces the cache only if it still holds
     * current; saveInfo then writes the new stamp.
     */
    private void store(VersionStamp current, long now) {
        VersionStamp newState;

        if (current == null) {
            newState = new VersionStamp(0, now);
        } else {
            newState = new VersionStamp(current.getVersion() + 1, now);
        }
        cachedState.compareAndSet(current, newState);
        storage.saveInfo(newState);
    }

    /**
     * Fluent holder for the collaborators. Setters return the builder, the constructor reads the
     * fields through the static getters, and any field left unset reaches the constructor as null.
     */
    public static class BiometricKeyStoreBuilder {

        private Context context;

        private PreferenceStore config;

        private TimestampStore clock;

        private KeyStoreAccess keyStore;

        private BiometryInfoStore storage;

        public BiometricKeyStoreBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public static PreferenceStore getConfig(BiometricKeyStoreBuilder builder) {
            return builder.config;
        }

        public static TimestampStore getClock(BiometricKeyStoreBuilder builder) {
            return builder.clock;
        }

        public static Context getContext(BiometricKeyStoreBuilder builder) {
            return builder.context;
        }

        public static KeyStoreAccess getKeyStore(BiometricKeyStoreBuilder builder) {
            return builder.keyStore;
        }

        public static BiometryInfoStore getCache(BiometricKeyStoreBuilder builder) {
            return builder.storage;
        }

        public BiometricKeyStoreBuilder setStorage(BiometryInfoStore storage) {
            this.storage = storage;
            return this;
        }

        public BiometricKeyStoreBuilder setKeyStore(KeyStoreAccess keyStore) {
            this.keyStore = keyStore;
            return this;
        }

        public BiometricKeyStoreBuilder setClock(TimestampStore clock) {
            this.clock = clock;
            return this;
        }

        public BiometricKeyStoreBuilder setConfig(PreferenceStore config) {
            this.config = config;
            return this;
        }

        public BiometricKeyStore build2() {
            return new BiometricKeyStore(this);
        }
    }
}
