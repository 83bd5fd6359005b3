/*
 * Shows a deferred video nudge on the main thread, but only if its target screen still applies.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.html;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

class DownloadReadyRunnable
        implements Runnable {

    final DownloadCallback callback;

    DownloadReadyRunnable(DownloadCallback call) {
        callback = call;
    }

    @Override
    public void run() {
        // An empty target allows any screen; otherwise it must equal the controller's last resumed
        // activity class or UIManager's current screen name, else the flag is cleared and nothing
        // shows.
        if (!callback.targetScreen.isEmpty()
                && !callback.targetScreen.equals(callback.controller.screenName)
                && !callback.targetScreen.equals(UIManager.getInstance().getCurrentScreenName())) {
            UIManager.getInstance().setTypeShowing("IN_APP", false);
            return;
        }

        callback.controller.videoHandler.show(callback.activity, callback.config);
    }
}
