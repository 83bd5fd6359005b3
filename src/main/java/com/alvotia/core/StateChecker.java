/*
 * Groups the yes-or-no device, permission and setting checks behind one interface, along with the
 * list of allowed providers. Two of the checks test a given Location.
 */
package com.alvotia.core;

import android.location.Location;

import java.util.List;

/*
 * Checks device, permission and configuration state that affects data collection.
 */
public interface StateChecker {

    boolean hasPermission();

    boolean isBackgroundAllowed();

    List<String> getAllowedProviders();

    boolean isProviderEnabled(String provider);

    boolean isBluetoothEnabled();

    boolean isFusedProvider(Location location);

    /**
     * SensorBatchComponent needs this and isTrackingEnabled before batching, and this alone before
     * starting its scanner.
     */
    boolean isGpsEnabled();

    boolean isAirplaneMode();

    boolean isPowerSaving();

    boolean isRoaming();

    boolean isWifiScanEnabled();

    boolean isCellularScanEnabled();

    boolean isPassiveEnabled();

    boolean isSensorAllowed();

    boolean isTrackingEnabled();

    boolean isMockLocation(Location location);
}
