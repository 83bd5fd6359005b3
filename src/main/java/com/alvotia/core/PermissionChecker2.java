package com.alvotia.core;

import java.util.List;

public interface PermissionChecker2 {
    boolean isPermissionGranted(String permission);

    boolean hasPermission(String permission);

    boolean hasBootCompletedPermission();

    boolean hasCoarseLocationPermission();

    boolean hasFineLocationPermission();

    boolean hasChangeWifiStatePermission();

    boolean hasWifiStatePermission();

    boolean hasActivityRecognitionPermission();

    boolean hasReadStoragePermission();

    boolean hasBackgroundLocationPermission();

    boolean hasLocationPermission();

    boolean hasBluetoothPermissions();

    boolean hasBluetoothScanPermission();

    boolean hasBluetoothConnectPermission();

    boolean hasBackgroundLocationAccess();

    boolean canAccessBackgroundLocation();

    boolean hasPreciseLocationAccess();

    List<String> getDeclaredPermissions();
}
