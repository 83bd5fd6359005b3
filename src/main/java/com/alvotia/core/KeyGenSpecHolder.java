package com.alvotia.core;

import android.security.keystore.KeyGenParameterSpec;

/**
 * A key spec to install in the key store, with the kind of key it makes ({@link ModeFlags}).
 */
public class KeyGenSpecHolder {
    private final KeyGenParameterSpec spec;
    private final int flags;

    public KeyGenSpecHolder(KeyGenParameterSpec spec, int flags) {
        this.spec = spec;
        this.flags = flags;
    }

    public KeyGenParameterSpec getSpec() {
        return spec;
    }

    public int getFlags() {
        return flags;
    }
}
