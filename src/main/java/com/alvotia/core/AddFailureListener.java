/*
 * Receives the failure callback of a Play services geofence removal task and hands the report to
 * an AddFailureTask, run through the manager's runWhenRunning.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collection;

public class AddFailureListener implements OnFailureListener {

    public AddFailureListener(GeofenceManager manager,
                              Collection geofences,
                              Listener<WeightedItems> listener) {
        this.manager = manager;
        this.geofences = geofences;
        this.listener = listener;
    }

    public final GeofenceManager manager;
    /**
     * Null when the removal targeted every geofence on the manager's pending intent rather than a
     * chosen set.
     */
    public final Collection geofences;
    public final Listener<WeightedItems> listener;

    @Override
    public void onFailure(Exception e) {
        manager.runWhenRunning(new AddFailureTask(this, e));
    }
}
