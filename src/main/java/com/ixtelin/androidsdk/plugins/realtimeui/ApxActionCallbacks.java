package com.ixtelin.androidsdk.plugins.realtimeui;

import android.os.Bundle;

/**
 * Set with UIManager.setApxActionCallbacks: told on the main thread after a nudge is shown or dismissed,
 * with its type ("in-app" or "inline"), id and name.
 */
public interface ApxActionCallbacks {
    void onAfterShowAction(Bundle data);

    void onAfterDismissAction(Bundle data);
}
