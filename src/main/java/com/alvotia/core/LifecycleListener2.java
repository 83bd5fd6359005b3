/*
 * Listener with a paired onStart and onStop callback.
 */
package com.alvotia.core;

public interface LifecycleListener2 {
    void onStart();

    void onStop();
}
