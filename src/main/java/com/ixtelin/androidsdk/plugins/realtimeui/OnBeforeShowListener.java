package com.ixtelin.androidsdk.plugins.realtimeui;

import android.view.View;

/**
 * Registered with UIManager.registerOnBeforeShowListener: the app's view, whose context and parent an
 * inline nudge or badge takes when no activity of the SDK's serves.
 */
public interface OnBeforeShowListener {
    View getView();
}
