/*
 * Binds location types to their implementations: LocationRepositoryImpl serves as
 * LocationRepository and GetLastLocationFromGps as GetLastLocation, each returned unchanged.
 */
package com.zenrevan.android.driverapp.di;

import ml0.GetLastLocation;

import org.jetbrains.annotations.NotNull;

import kh0.GetLastLocationFromGps;

import wv.LocationRepository;
import wv.LocationRepositoryImpl;

public final class InstrumentationModule {

    @NotNull
    public final LocationRepository locationRepository(@NotNull LocationRepositoryImpl locationRepositoryImpl) {
        return locationRepositoryImpl;
    }

    @NotNull
    public final GetLastLocation getLastLocationFromGPS(@NotNull GetLastLocationFromGps getLastLocationFromGPS) {
        return getLastLocationFromGPS;
    }

}
