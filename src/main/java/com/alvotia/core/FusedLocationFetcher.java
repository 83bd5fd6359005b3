package com.alvotia.core;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public class FusedLocationFetcher {
    private static final String TAG = LogTags.forClass(FusedLocationFetcher.class);
    private final Object locationClient;

    public FusedLocationFetcher(Context context) {
        AppContext.setContext(context);
        locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    public Task<Location> fetchCurrentLocation(int accuracy, CancellationToken token) {
        try {
            Class<?> clientClass = locationClient.getClass();

            // Resolved by reflection; any failure yields null
            Method getCurrentLocation = clientClass.getMethod(
                    "getCurrentLocation",
                    int.class,
                    CancellationToken.class
            );
            return (Task<Location>) getCurrentLocation.invoke(locationClient, accuracy, token);
        } catch (Throwable t) {
            return null;
        }
    }
}
