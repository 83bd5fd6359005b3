/*
 * Single no-argument callback for an event notification.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

public interface ActionListener {
    void onEvent ();
}
