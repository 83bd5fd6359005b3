/*
 * Callback contract: a no-argument completion hook and a hook that receives an ApiException.
 */
package com.alvotia.core;

public interface SignalObserver {
    void onComplete();
    void onSignal(ApiException exception);
}
