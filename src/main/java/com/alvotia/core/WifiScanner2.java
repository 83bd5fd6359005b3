/*
 * Wraps the Android WifiManager behind the NetworkState interface. Each call is gated on
 * permission checks from DeviceStateProvider2 and on collection and access settings from
 * ServiceLocator2. The manager is fetched only in the constructor, and only if isCharging returns
 * true at that moment; otherwise every query falls back to null or false. isPresent requests a new
 * scan, while getScanResults returns what the system last delivered.
 */
package com.alvotia.core;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public class WifiScanner2 implements NetworkState {

    private static final String UNKNOWN_SSID = "<unknown ssid>";
    private static final String EMPTY_BSSID = "";

    private static final String TAG = LogTags.forClass(WifiScanner2.class);

    private WifiManager wifiManager;

    public WifiScanner2(Context context) {
        AppContext.setContext(context);
        // The permission check behind isCharging runs once here. If it fails, wifiManager stays
        // null for the object's lifetime.
        if (isCharging()) {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
    }

    private boolean isWifiUsable() {
        // Usable means collection is enabled and either Wi-Fi is on or scanning is always
        // available.
        return ServiceLocator2.wifiSettings().isCollectionEnabled() && (isRoaming() || isMobileEnabled());
    }

    private boolean canScan() {
        // Starting a scan also requires the change-Wi-Fi permission check.
        return isWifiUsable() && DeviceStateProvider2.hasChangeWifiPermission();
    }

    @Override
    public Boolean getBatteryHealthy() {
        if (wifiManager != null && isCharging() && SdkUtils.hasWifiCapabilityApi()) {
            // Returns null rather than false to signal an unknown answer when the manager, the
            // permission or the API level is missing.
            return wifiManager.is5GHzBandSupported();
        }

        return null;
    }

    @Override
    public boolean isCharging() {
        return DeviceStateProvider2.hasWifiStatePermission();
    }

    @Override
    public boolean isWifiEnabled() {
        return ServiceLocator2.wifiAccess().isAllowed();
    }

    @Override
    public boolean isConnected() {
        try {
            // Calling this requests a new scan as a side effect, through isPresent.
            if (wifiManager != null && canScan() && isWifiEnabled()) {
                return isPresent();
            }
        } catch (NullPointerException e) {
            // treated as not available
        }

        return false;
    }

    @Override
    public boolean hasWifiManager() {
        return wifiManager != null;
    }

    @Override
    public boolean isLocationEnabled() {
        return isRoaming() || isMobileEnabled();
    }

    @Override
    public boolean isMobileEnabled() {
        if (wifiManager != null && isCharging() && SdkUtils.hasScanAlwaysAvailableApi()) {
            return wifiManager.isScanAlwaysAvailable();
        }

        return false;
    }

    @Override
    public Boolean getSignalLevel() {
        if (wifiManager != null && isCharging() && SdkUtils.hasWifiCapabilityApi()) {
            return wifiManager.isDeviceToApRttSupported();
        }

        return null;
    }

    @Override
    public boolean isPresent() {
        try {
            if (wifiManager != null && canScan() && isWifiEnabled()) {
                // Returns true once startScan has been called. The boolean that startScan returns
                // is not read, so true does not mean the system accepted the scan.
                wifiManager.startScan();
                return true;
            }
        } catch (NullPointerException e) {
            // treated as a failed scan request
        }

        return false;
    }

    @Override
    public List<ScanResult> getScanResults() {
        // Unlike isPresent, reading results skips the change-Wi-Fi permission check. Returns null
        // when any gate is closed.
        if (wifiManager != null && isWifiUsable() && isWifiEnabled()) {
            return wifiManager.getScanResults();
        }

        return null;
    }

    @Override
    public boolean isRoaming() {
        return wifiManager != null && isCharging() && wifiManager.isWifiEnabled();
    }

    @Override
    public WifiNetwork getDetails() {
        if (wifiManager != null && isCharging() && isWifiEnabled()) {
            WifiInfo info = wifiManager.getConnectionInfo();

            // Connection info with neither a usable BSSID nor a usable SSID gives null rather than
            // a WifiNetwork.
            if (isInvalidInfo(info)) {
                return null;
            }

            return WifiNetwork.of(info);
        }

        return null;
    }

    /**
     * Checks whether the connection info has neither a usable BSSID nor a usable SSID.
     *
     * @param info info to check
     * @return true if invalid
     */
    public static boolean isInvalidInfo(WifiInfo info) {
        // Example: a null BSSID with SSID "<unknown ssid>" is invalid. A null BSSID with SSID
        // "home" is valid, because one usable value is enough.
        if (info == null) return true;
        String bssid = info.getBSSID();
        String ssid = info.getSSID();
        return (bssid == null || EMPTY_BSSID.equals(bssid))
                && (SdkUtils.isEmptyString(ssid) || UNKNOWN_SSID.equals(ssid));
    }
}
