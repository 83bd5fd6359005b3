package com.alvotia.core;

/**
 * Callbacks for start, stop and reset; implementers have to provide all three.
 */
public interface LifecycleListener {
    void onStart();
    void onStop();
    void onReset();
}
