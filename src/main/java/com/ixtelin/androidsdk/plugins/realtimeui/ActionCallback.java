/*
 * Callback reporting only whether an action succeeded or failed.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

public interface ActionCallback {
    void onSuccess();
    void onFailure();
}
