/*
 * Reports a failed transition request through the manager's failSetOn, passing along the set of
 * requested transitions. If the manager has a BackgroundThread, the report is posted to it;
 * otherwise it runs directly on the thread that delivers the failure.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Set;

public class ActivityTransitionFailureListener implements OnFailureListener {

    public final ActivityTransitionManager manager;
    /**
     * Kept as a raw Set and passed unchanged to failSetOn, so the callback receives the same set
     * that was requested.
     */
    public final java.util.Set transitions;

    public ActivityTransitionFailureListener(ActivityTransitionManager transitionManager, Set set) {
        manager = transitionManager;
        transitions = set;
    }

    @Override
    public void onFailure(Exception exception) {
        // The manager's listener is read when the Task fails, not when the request was made.
        if (ActivityTransitionManager.getListener(manager) != null) {
            ActivityTransitionManager.getListener(manager).post(new ActivityTransitionFailureRunnable(this, exception));
        } else {
            ActivityTransitionManager.failSetOn(manager, transitions, exception.getMessage());
        }
    }
}
