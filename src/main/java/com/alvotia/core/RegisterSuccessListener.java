/*
 * Receives the success callback of one grouped geofence add request and defers, through
 * runWhenRunning, a DecrementCountTask that counts it toward the listener's total.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collection;

public class RegisterSuccessListener implements OnSuccessListener<Void> {

    public RegisterSuccessListener(GeofenceManager manager, Listener<WeightedItems> listener,
                                   Collection<GeofenceData> geofences) {
        this.manager = manager;
        this.listener = listener;
        this.geofences = geofences;
    }

    public final GeofenceManager manager;
    public final Listener<WeightedItems> listener;
    /**
     * The full registered collection, reported on the final success.
     */
    public final Collection<GeofenceData> geofences;

    @Override
    public void onSuccess(Void aVoid) {
        manager.runWhenRunning(new DecrementCountTask(this));
    }
}
