package com.alvotia.core;

/**
 * Base of the SDK's own checked exceptions that carry only a message.
 */
public class AlvotiaException extends Exception {
    public AlvotiaException(String message) {
        super(message);
    }
}
