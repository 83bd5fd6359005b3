/*
 * Unchecked exception, so it needs no throws clause; the no-argument form leaves the message null.
 */
package com.zenrevan.android.driverapp.data.exception;

public class NotImplementedException extends RuntimeException {
    public NotImplementedException() {

    }
    public NotImplementedException(String message) {
        super(message);
    }
}
