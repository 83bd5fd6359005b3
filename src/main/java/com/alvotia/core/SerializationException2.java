package com.alvotia.core;

/**
 * Raised when a JSON form cannot be read or written.
 */
public class SerializationException2 extends Exception {
    public SerializationException2(String message) {
        super(message);
    }

    public SerializationException2(String message, Throwable cause) {
        super(message, cause);
    }
}
