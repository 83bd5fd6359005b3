/*
 * Receives the failure callback of one grouped geofence add request and defers, through
 * runWhenRunning, a RemoveCountTask that fails the whole registration.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collection;

public class RegisterFailureListener implements OnFailureListener {

    public RegisterFailureListener(GeofenceManager manager, Listener<WeightedItems> listener,
                                   Collection<GeofenceData> geofences) {
        this.manager = manager;
        this.listener = listener;
        this.geofences = geofences;
    }

    public final GeofenceManager manager;
    public final Listener<WeightedItems> listener;
    /**
     * The full collection from checkAndAdd, not only this request's group.
     */
    public final Collection<GeofenceData> geofences;

    @Override
    public void onFailure(Exception e) {
        manager.runWhenRunning(new RemoveCountTask(this));
    }
}
