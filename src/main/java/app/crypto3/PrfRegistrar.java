/*
 * Registers PRF key managers; keyType is taken once, at class initialization, from a new
 * PrfKeyManager instance.
 */
package app.crypto3;

import java.security.GeneralSecurityException;

public final class PrfRegistrar {

    public static final String keyType = new PrfKeyManager().getKeyType();

    /** Registers the PRF key managers. */
    public static void register() throws GeneralSecurityException {
        PrfKeyManager.register(true);
        PrfKeyRegistrar.register();
    }
}
