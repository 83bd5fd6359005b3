/*
 * Receives the success callback of a Play services geofence removal task and defers the report to
 * an AddSuccessTask through the manager's runWhenRunning.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collection;

public class AddSuccessListener implements OnSuccessListener<Void> {

    public AddSuccessListener(GeofenceManager manager, Collection geofences,
                              Listener<WeightedItems> listener) {
        this.manager = manager;
        this.geofences = geofences;
        this.listener = listener;
    }

    public final GeofenceManager manager;
    public final Collection geofences;
    public final Listener<WeightedItems> listener;

    @Override
    public void onSuccess(Void aVoid) {
        manager.runWhenRunning(new AddSuccessTask(this));
    }
}
