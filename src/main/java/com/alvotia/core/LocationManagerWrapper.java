/*
 * Groups the Android LocationManager calls the SDK uses behind one interface: queries for the last
 * location and for enabled state, several forms of update request, and listener removal. Of the
 * update requests, only the Looper-based provider request and the PendingIntent request report
 * their outcome as a boolean.
 */
package com.alvotia.core;

import android.app.PendingIntent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Looper;

/**
 * Wrapper that groups {@link android.location.LocationManager} methods used by the SDK.
 */
public interface LocationManagerWrapper
{
    Location getLastKnownLocation( String providerName );

    boolean isLocationEnabled();

    boolean isNetworkEnabled();

    boolean isProviderEnabled( String providerName );

    void requestUpdates( String providerName, long minTime, float minDistance, LocationListener locationListener,
                                  Looper looper );

    boolean requestProviderUpdates( String providerName, LocationListener locationListener, Looper looper );

    boolean requestUpdatesPending( String providerName, PendingIntent pendingIntent );

    void removeUpdates( LocationListener locationListener );
}
