/*
 * Receives the outcome of an operation: a result of type G on success, or an ApiException on
 * failure.
 */
package com.alvotia.core;

public interface Callback7<G> {
    void onSuccess(G result);

    void onError(ApiException error);
}
