package com.alvotia.core;

/**
 * Raised when a JSON form cannot be read or written.
 */
public class MapSerializationException extends Exception {
    public MapSerializationException(String message) {
        super(message);
    }

    public MapSerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
