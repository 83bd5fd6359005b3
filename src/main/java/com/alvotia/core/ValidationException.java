/*
 * SdkException subtype that carries only a message.
 */
package com.alvotia.core;

public class ValidationException extends SdkException {
    private static final long serialVersionUID5 = 5832245813862527327L;

    public ValidationException(String message) {
        super(message);
    }
}
