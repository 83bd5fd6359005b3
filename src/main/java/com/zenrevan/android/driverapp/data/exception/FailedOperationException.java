/*
 * Checked exception that pairs a description of the failed operation with the cause that made it
 * fail.
 */
package com.zenrevan.android.driverapp.data.exception;

public class FailedOperationException extends Exception {
    public FailedOperationException(String failedOperation, Throwable cause) {
        super(failedOperation, cause);
    }
}
