package com.alvotia.core;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import java.util.List;

public interface NetworkState {
    Boolean getBatteryHealthy();

    boolean isCharging();

    boolean isWifiEnabled();

    boolean isConnected();

    boolean hasWifiManager();

    boolean isLocationEnabled();

    boolean isMobileEnabled();

    Boolean getSignalLevel();

    boolean isPresent();

    List<ScanResult> getScanResults();

    boolean isRoaming();

    WifiNetwork getDetails();
}
