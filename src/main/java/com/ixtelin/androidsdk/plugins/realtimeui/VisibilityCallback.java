/*
 * Callback for visibility changes and for a timeout passed as a long.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

public interface VisibilityCallback {
    void onVisibilityChanged(boolean isVisible);

    void onTimeout(long timeOut);
}
