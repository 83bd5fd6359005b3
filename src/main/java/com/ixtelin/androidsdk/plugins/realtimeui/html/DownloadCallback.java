/*
 * Carries the controller, target screen, host activity and config of a deferred video nudge into
 * VideoDownloader, so the video can be shown later from the main thread.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.html;

import android.app.Activity;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.realtimeui.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;

class DownloadCallback implements ActionCallback {

    final InAppHtmlController controller;
    final String targetScreen;
    final Activity activity;
    final InAppConfig config;

    DownloadCallback(InAppHtmlController htmlController,
                     String screen,
                     Activity hostActivity,
                     InAppConfig inAppConfig) {
        this.controller = htmlController;
        this.targetScreen = screen;
        this.activity = hostActivity;
        this.config = inAppConfig;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        // Posts DownloadReadyRunnable with no delay; it reads these fields and redoes the
        // target-screen check before showing.
        SDKController.getInstance().dispatchToMainThread(new DownloadReadyRunnable(this), 0L);
    }
}
