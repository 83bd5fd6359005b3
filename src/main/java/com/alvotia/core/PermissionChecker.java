/*
 * Answers permission questions by combining runtime checks through SdkUtils.hasPermission, the
 * manifest's requested permissions, the Android release and the foreground or background label
 * from CrashReporter3. Composite checks such as hasBackgroundLocationAccess and
 * hasPreciseLocationAccess are built from the single checks. A PreferenceStore flag can relax the
 * background requirement on Android 10 and later. The constructor stores the Context globally
 * through AppContext, and hasPermission reads it back from there.
 */
package com.alvotia.core;

import android.Manifest;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class PermissionChecker implements PermissionChecker2 {
    /**
     * This Play services permission is checked together with the platform ACTIVITY_RECOGNITION
     * permission on Android 10 and later.
     */
    private static final String ACTIVITY_RECOGNITION_PERMISSION = "com.google.android.gms.permission." +
            "ACTIVITY_RECOGNITION";
    private static final String BACKGROUND_LOCATION_PERMISSION = "android.permission." +
            "ACCESS_BACKGROUND_LOCATION";
    /**
     * Default for the config flag in isBackgroundLocationDeferred. While the flag reads true,
     * background location is never deferred.
     */
    private static final boolean ENABLED_BY_DEFAULT = true;

    public String tag;
    private final PreferenceStore configProvider;
    private final CrashReporter3 appStateProvider;

    public PermissionChecker(Context context, PreferenceStore configProvider, CrashReporter3 appStateProvider) {
        AppContext.setContext(context);
        this.configProvider = configProvider;
        this.appStateProvider = appStateProvider;
    }

    /**
     * True only when the config flag is explicitly false and the device runs Android 10 or later.
     * In that case the background branches accept a plain location permission without also
     * requiring background access.
     */
    private boolean isBackgroundLocationDeferred() {
        return !configProvider.getBoolean(StringConstants6.constant225, ENABLED_BY_DEFAULT)
                && SdkUtils.isAndroid10OrLater();
    }

    /**
     * Checks the given permission only when {@link DeviceChecks#isFeatureDisabled()} holds,
     * otherwise returns {@code true}.
     */
    @Override
    public boolean isPermissionGranted(String permission) {
        // When the feature is not disabled, every permission counts as granted. Callers that need
        // the real runtime state use hasPermission directly.
        if (!SdkUtils.isFeatureDisabled()) {
            return true;
        } else {
            return hasPermission(permission);
        }
    }

    /**
     * Checks the given permission through {@link DeviceChecks}.
     */
    @Override
    public boolean hasPermission(String permission) {
        return SdkUtils.hasPermission(AppContext.getContext(), permission);
    }

    /**
     * Checks the receive boot completed permission.
     */
    @Override
    public boolean hasBootCompletedPermission() {
        return hasPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED);
    }

    /**
     * Checks the access coarse location permission.
     */
    @Override
    public boolean hasCoarseLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Checks the access fine location permission.
     */
    @Override
    public boolean hasFineLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public boolean hasChangeWifiStatePermission() {
        return hasPermission(Manifest.permission.CHANGE_WIFI_STATE);
    }

    @Override
    public boolean hasWifiStatePermission() {
        return hasPermission(Manifest.permission.ACCESS_WIFI_STATE);
    }

    @Override
    public boolean hasActivityRecognitionPermission() {
        // On Android 10 and later both permissions are required. On older releases the Play
        // services permission alone decides the result.
        boolean hasLib = hasPermission(ACTIVITY_RECOGNITION_PERMISSION);

        if (SdkUtils.isAndroid10OrLater()) {
            hasLib = hasLib && hasPermission(Manifest.permission.ACTIVITY_RECOGNITION);
        }

        return hasLib;
    }

    @Override
    public boolean hasReadStoragePermission() {
        return hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Reports only whether the manifest declares background location, not whether it is granted. A
     * null list from getDeclaredPermissions yields false.
     */
    @Override
    public boolean hasBackgroundLocationPermission() {
        List<String> permissions = getDeclaredPermissions();

        return permissions != null && permissions.contains(BACKGROUND_LOCATION_PERMISSION);
    }

    @Override
    public boolean hasLocationPermission() {
        return hasFineLocationPermission() || hasCoarseLocationPermission();
    }

    /**
     * Android 12 and later needs both BLUETOOTH_SCAN and BLUETOOTH_CONNECT. Older releases need
     * both BLUETOOTH and BLUETOOTH_ADMIN.
     */
    @Override
    public boolean hasBluetoothPermissions() {
        if (SdkUtils.isAndroid12OrLater()) {
            return hasPermission(Manifest.permission.BLUETOOTH_SCAN) &&
                    hasPermission(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return hasPermission(Manifest.permission.BLUETOOTH) &&
                    hasPermission(Manifest.permission.BLUETOOTH_ADMIN);
        }
    }

    /**
     * Always false below Android 12, even when the older Bluetooth permissions are granted.
     */
    @Override
    public boolean hasBluetoothScanPermission() {
        boolean hasBluetoothScanPermission = false;

        if (SdkUtils.isAndroid12OrLater()) {
            hasBluetoothScanPermission = hasPermission(Manifest.permission.BLUETOOTH_SCAN);
        }

        return hasBluetoothScanPermission;
    }

    @Override
    public boolean hasBluetoothConnectPermission() {
        boolean hasBluetoothConnectPermission = false;

        if (SdkUtils.isAndroid12OrLater()) {
            hasBluetoothConnectPermission = hasPermission(Manifest.permission.BLUETOOTH_CONNECT);
        }

        return hasBluetoothConnectPermission;
    }

    /**
     * For example, with label BACKGROUND, the flag false, Android 11 and only coarse location
     * granted, the result is true without background access. Any label other than the two exact
     * strings gives false.
     */
    @Override
    public boolean hasBackgroundLocationAccess() {
        boolean backgroundPermission;

        if ("BACKGROUND".equals(appStateProvider.getLabel())) {
            if (isBackgroundLocationDeferred()) {
                backgroundPermission = hasLocationPermission();
            } else {
                backgroundPermission = hasLocationPermission() && canAccessBackgroundLocation();
            }
        } else if ("FOREGROUND".equals(appStateProvider.getLabel())) {
            backgroundPermission = hasLocationPermission();
        } else {
            backgroundPermission = false;
        }

        return backgroundPermission;
    }

    /**
     * Below Android 10, a manifest declaration plus a granted foreground location permission
     * counts as background access.
     */
    @Override
    public boolean canAccessBackgroundLocation() {
        if (SdkUtils.isAndroid10OrLater()) {
            return hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        } else {
            return hasBackgroundLocationPermission() && hasLocationPermission();
        }
    }

    /**
     * Uses the same decision tree as hasBackgroundLocationAccess but requires fine location, so a
     * coarse-only grant gives false in every branch.
     */
    @Override
    public boolean hasPreciseLocationAccess() {
        boolean hasPreciseLocationAccess;

        if ("BACKGROUND".equals(appStateProvider.getLabel())) {
            if (isBackgroundLocationDeferred()) {
                hasPreciseLocationAccess = hasFineLocationPermission();
            } else {
                hasPreciseLocationAccess = hasFineLocationPermission() && canAccessBackgroundLocation();
            }
        } else if ("FOREGROUND".equals(appStateProvider.getLabel())) {
            hasPreciseLocationAccess = hasFineLocationPermission();
        } else {
            hasPreciseLocationAccess = false;
        }

        return hasPreciseLocationAccess;
    }

    /**
     * Returns null rather than an empty list when no requested permissions are reported.
     * Arrays.asList gives a fixed-size view backed by the array.
     */
    @Override
    public List<String> getDeclaredPermissions() {
        final String[] permissionNames = ServiceLocator3.getSystemInfo().getRequestedPermissions();
        return permissionNames != null ? Arrays.asList(permissionNames) : null;
    }
}
