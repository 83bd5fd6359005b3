/*
 * Checked exception that holds only a message, with no cause attached.
 */
package com.zenrevan.android.driverapp.data.exception;

public class UserUnauthorizedException extends Exception {
    public UserUnauthorizedException(String message) {
        super(message);
    }
}
