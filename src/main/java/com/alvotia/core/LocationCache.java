/*
 * Holds a single resolved AddressInfo together with the coordinates it was cached for, and returns
 * it for queries closer than 10 meters. Each call to cacheLocation overwrites that one entry.
 */
package com.alvotia.core;

import android.location.Location;

public final class LocationCache {
    private static final int MAX_DISTANCE_METERS = 10;

    private AddressInfo cachedLocation;
    private double cachedLatitude;
    private double cachedLongitude;

    /**
     * distanceBetween writes the distance in meters to dist[0]. For example, a query about 5 m
     * away returns the cache, while one 10 m or more away returns null.
     */
    public synchronized AddressInfo getNearbyLocation(double latitude, double longitude) {
        if (cachedLocation != null) {
            float[] dist = new float[3];
            Location.distanceBetween(latitude, longitude, cachedLatitude, cachedLongitude, dist);
            if (dist[0] < MAX_DISTANCE_METERS) {
                return cachedLocation;
            }
        }
        return null;
    }

    public synchronized void cacheLocation(AddressInfo location, double latitude, double longitude) {
        cachedLocation = location;
        cachedLatitude = latitude;
        cachedLongitude = longitude;
    }
}
