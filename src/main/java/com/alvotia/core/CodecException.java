package com.alvotia.core;

/**
 * Raised when a JSON form cannot be read or written.
 */
public class CodecException extends SerializationException2 {
    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
