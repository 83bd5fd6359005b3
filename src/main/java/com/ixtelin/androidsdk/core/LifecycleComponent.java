/*
 * Subclasses implement start and stop; state-change hook does nothing unless overridden.
 */
package com.ixtelin.androidsdk.core;

public abstract class LifecycleComponent {

    public abstract void onStart();
    public abstract void onStop();
    public void onStateChanged(boolean needsSync) {}

}
