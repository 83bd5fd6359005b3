/*
 * Reports a fixed set of device capability checks as StateCode entries, each pairing an integer
 * code with a boolean result. The constructor registers the given Context with AppContext and
 * looks up the Wi-Fi, location and connectivity system services once. getEntries then runs each
 * check against those services and the injected permission, consent, sensor and extra providers.
 * Codes 1 to 6 are always present, and code 7 is appended only when the extra provider returns a
 * present value.
 */
package com.alvotia.core;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

public class SignalCollector2 implements EntryProvider {
    /**
     * Source of the optional seventh entry; it must be non-null, because addExtraSignals calls it
     * without a check.
     */
    private final ComponentController extraProvider;
    /**
     * The three system services may be null; every check that uses them tests for null first and
     * reports false.
     */
    private final WifiManager wifiManager;
    private final LocationManager locationManager;
    private final ConnectivityManager connectivityManager;
    private final ConsentManager permissionChecker;
    private final PermissionChecker2 signalConfig;
    private final SensorSource sensorSource;

    @Override
    public List<StateCode> getEntries() {
        List<StateCode> states = new ArrayList<>();
        states.add(new StateCode(3, this.hasWifiSignal()));
        states.add(new StateCode(2, this.isLocationProviderEnabled()));
        states.add(new StateCode(1, this.isConnected()));
        states.add(new StateCode(4, this.hasDeviceSignal()));
        states.add(new StateCode(5, this.hasPermissions()));
        states.add(new StateCode(6, this.hasSensorData()));
        addExtraSignals(states);
        return states;
    }

    /**
     * GPS counts only with fine location permission, while the network provider counts with fine
     * or coarse permission. Example: with coarse permission only and both providers on, GPS gives
     * false but network gives true, so the result is true.
     */
    private boolean isLocationProviderEnabled() {
        boolean available = false;
        boolean gps = this.locationManager != null && this.signalConfig.hasFineLocationPermission() && this.locationManager.isProviderEnabled("gps");
        boolean netProviderEnable = this.locationManager != null && this.hasDeviceSignal() && this.locationManager.isProviderEnabled("network");
        if (gps || netProviderEnable) {
            available = true;
        }

        return available;
    }

    /**
     * True when either location permission is granted; this also gates the network-provider branch
     * above.
     */
    private boolean hasDeviceSignal() {
        return this.signalConfig.hasFineLocationPermission() || this.signalConfig.hasCoarseLocationPermission();
    }

    /**
     * Returns false both when no snapshot exists and when the snapshot has no key.
     */
    private boolean hasSensorData() {
        ScopedKey scopedKey = this.sensorSource.currentSnapshot();
        return scopedKey != null && scopedKey.getKey() != null;
    }

    /**
     * Wi-Fi counts if it is on. Otherwise it counts only when the change-Wi-Fi-state permission,
     * SdkUtils.isAlwaysEnabledE() and the manager's always-available scanning are all true, since
     * && binds tighter than || and groups those three.
     */
    private boolean hasWifiSignal() {
        return this.wifiManager != null && (this.wifiManager.isWifiEnabled() || this.signalConfig.hasChangeWifiStatePermission() && SdkUtils.isAlwaysEnabledE() && this.wifiManager.isScanAlwaysAvailable());
    }

    /**
     * A missing service or a null active network both give false; connecting counts as well as
     * connected.
     */
    private boolean isConnected() {
        NetworkInfo info = null;
        if(connectivityManager != null) {
            info = this.connectivityManager.getActiveNetworkInfo();
        }

        return info != null && info.isConnectedOrConnecting();
    }

    private boolean hasPermissions() {
        return this.permissionChecker.isCompleted();
    }

    /**
     * The context must be non-null, since it is dereferenced for every service lookup. The Wi-Fi
     * service comes from the application context, the other two from the context given.
     */
    private SignalCollector2(SignalCollectorBuilder builder) {
        AppContext.setContext(SignalCollectorBuilder.getContext(builder));
        this.wifiManager = (WifiManager) SignalCollectorBuilder.getContext(builder).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.locationManager = (LocationManager) SignalCollectorBuilder.getContext(builder).getSystemService(Context.LOCATION_SERVICE);
        this.connectivityManager = (ConnectivityManager) SignalCollectorBuilder.getContext(builder).getSystemService(Context.CONNECTIVITY_SERVICE);
        this.permissionChecker = SignalCollectorBuilder.getPermissionChecker(builder);
        this.signalConfig = SignalCollectorBuilder.getSignalConfig(builder);
        this.sensorSource = SignalCollectorBuilder.getSensorSource(builder);
        this.extraProvider = SignalCollectorBuilder.getExtraProvider(builder);
    }

    /**
     * OptionalFlag keeps absence distinct from false, so when no value exists, code 7 is left out
     * rather than reported as false.
     */
    private void addExtraSignals(List<StateCode> states) {
        OptionalFlag extraSignal = extraProvider.getState();
        if (extraSignal.isPresent()) {
            states.add(new StateCode(7, extraSignal.getValue()));
        }
    }

    /**
     * Plain holder for the five constructor inputs; nothing is checked until build runs the
     * constructor.
     */
    public static class SignalCollectorBuilder {
        private Context context;
        private ConsentManager permissionChecker;
        private PermissionChecker2 signalConfig;
        private SensorSource sensorSource;
        private ComponentController extraProvider;

        public SignalCollectorBuilder() {
        }

        public static ComponentController getExtraProvider(SignalCollectorBuilder SignalCollectorBuilder) {
            return SignalCollectorBuilder.extraProvider;
        }

        public static SensorSource getSensorSource(SignalCollectorBuilder SignalCollectorBuilder) {
            return SignalCollectorBuilder.sensorSource;
        }

        public static Context getContext(SignalCollectorBuilder SignalCollectorBuilder) {
            return SignalCollectorBuilder.context;
        }

        public static PermissionChecker2 getSignalConfig(SignalCollectorBuilder SignalCollectorBuilder) {
            return SignalCollectorBuilder.signalConfig;
        }

        public static ConsentManager getPermissionChecker(SignalCollectorBuilder SignalCollectorBuilder) {
            return SignalCollectorBuilder.permissionChecker;
        }

        public SignalCollectorBuilder setContext(Context permissionChecker) {
            this.context = permissionChecker;
            return this;
        }

        public SignalCollectorBuilder setPermissionChecker(ConsentManager context) {
            this.permissionChecker = context;
            return this;
        }

        public SignalCollectorBuilder setSignalConfig(PermissionChecker2 context) {
            this.signalConfig = context;
            return this;
        }

        public SignalCollectorBuilder setSensorSource(SensorSource context) {
            this.sensorSource = context;
            return this;
        }

        public SignalCollectorBuilder setExtraProvider(ComponentController context) {
            this.extraProvider = context;
            return this;
        }

        public SignalCollector2 build() {
            return new SignalCollector2(this);
        }
    }
}
