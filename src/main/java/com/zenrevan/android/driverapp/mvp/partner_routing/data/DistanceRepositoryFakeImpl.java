/*
 * Answers distance queries for a route with the straight-line distance between the route's source
 * and its destination's location, computed on the device. getDistance wraps calculateDistance in a
 * Single that runs the calculation when subscribed and emits one value. calculateDistance reads
 * the first slot of the results array that Location.distanceBetween fills with the distance in
 * metres.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.data;

import android.location.Location;

import routingdomain.DistanceRepository;
import routingdomain.Route;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import com.google.android.gms.maps.model.LatLng;

/**
 * An implementation of {@link DistanceRepository} which calculates the straight-line distance
 * using {@link Location#distanceBetween}.
 */
public final class DistanceRepositoryFakeImpl implements DistanceRepository {

    public DistanceRepositoryFakeImpl() { }

    /**
     * @return returns the distance between two points
     */
    @NotNull
    @Override
    public Single<Long> getDistance(@NotNull Route route) {
        return Single.create(emitter -> {
            emitter.onSuccess(calculateDistance(route.getSource(), route.getDestination().getLocation()));
        });
    }

    public final long calculateDistance(LatLng source, LatLng destination) {
        float[] results = new float[1];
        Location.distanceBetween(
                source.latitude,
                source.longitude,
                destination.latitude,
                destination.longitude,
                results);
        // The cast truncates toward zero, so a distance of 1234.9 metres is reported as 1234.
        return (long) results[0];
    }

}
