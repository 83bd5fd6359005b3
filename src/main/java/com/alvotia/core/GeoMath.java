package com.alvotia.core;

import android.location.Location;

/**
 * Distance between two points on the earth, as the location framework measures it.
 */
public final class GeoMath {

    private GeoMath() {
    }

    public static float distanceMeters(double latitudeA, double longitudeA, double latitudeB, double longitudeB) {
        float[] results = new float[1];
        Location.distanceBetween(latitudeA, longitudeA, latitudeB, longitudeB, results);
        return results[0];
    }
}
