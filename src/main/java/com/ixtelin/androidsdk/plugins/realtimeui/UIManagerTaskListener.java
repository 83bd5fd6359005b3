/*
 * Holds a UIManager, a pending UpdateTask, an action name and a key, all fixed at construction,
 * typed as a Play Core task OnCompleteListener.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import com.google.android.play.core.tasks.OnCompleteListener;

import tasks.UpdateTask;

public final class UIManagerTaskListener
        implements OnCompleteListener {
    public final UIManager uiManager;
    public final UpdateTask pendingTask;
    public final String actionName, key;

    public UIManagerTaskListener(UIManager uiManager, UpdateTask pendingTask, String actionName, String key) {
        this.uiManager = uiManager;
        this.pendingTask = pendingTask;
        this.actionName = actionName;
        this.key = key;
    }
}
