/*
 * Callback with separate hooks for show and hide notifications.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

public interface ShowHideCallback {
    void onShow();
    void onHide();
}
