/*
 * Callback contract with no-argument hooks for error, start and stop.
 */
package com.alvotia.core;

public interface LifecycleCallbacks {
    void onError();

    void onStart();

    void onStop();
}
