package com.alvotia.core;

/**
 * Raised when a JSON form cannot be read or written.
 */
public class SerializationException extends SerializationException2 {
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
