package com.alvotia.core;

import java.util.Collection;

/**
 * A request to the geofence manager: add (1) or replace (2) the given geofences, answering the
 * listener.
 */
public class GeofenceAction implements Marker {
    private final int type;
    private final Collection<GeofenceData> geofences;
    private final Listener<WeightedItems> listener;

    public GeofenceAction(int type, Collection<GeofenceData> geofences, Listener<WeightedItems> listener) {
        this.type = type;
        this.geofences = geofences;
        this.listener = listener;
    }

    public int getType() {
        return type;
    }

    public Collection<GeofenceData> getGeofences() {
        return geofences;
    }

    public Listener<WeightedItems> getListener() {
        return listener;
    }
}
