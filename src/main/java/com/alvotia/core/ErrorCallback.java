/*
 * Declares a single callback that receives the Throwable when an operation fails.
 */
package com.alvotia.core;

public interface ErrorCallback {
    void onError(Throwable e);
}
