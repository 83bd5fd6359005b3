package com.alvotia.core;

/**
 * A key could not be generated or attested in the Android key store.
 */
public class AttestationException extends WrappedException {
    public AttestationException(Throwable cause) {
        super(cause);
    }
}
