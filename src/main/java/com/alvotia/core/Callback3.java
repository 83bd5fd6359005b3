/*
 * Listener for an operation's outcome: onFinished on success, or onError with the ApiException on
 * failure.
 */
package com.alvotia.core;

public interface Callback3 {
    void onFinished();

    void onError(ApiException error);
}
