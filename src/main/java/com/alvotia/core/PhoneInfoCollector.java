package com.alvotia.core;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneInfoCollector implements SnapshotSource {
    private static final String TAG = LogTags.forClass(SnapshotSource.class);

    private final PermissionChecker2 permissionChecker;

    public PhoneInfoCollector(Context context, PermissionChecker2 permissionChecker) {
        AppContext.setContext(context);
        this.permissionChecker = permissionChecker;
    }

    @Override
    public ScanFilterConfig getSnapshot() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppContext.getContext().getSystemService("phone");
            if (telephonyManager != null) {
                return new ScanFilterConfig.Builder()
                        .withIncludedPaths(DeviceUtils.getSimCountries(telephonyManager))
                        .withExcludedPaths(DeviceUtils.getNetworkCountries(telephonyManager))
                        .withIncludedPackages(DeviceUtils.getSimOperatorNames(telephonyManager))
                        .withExcludedPackages(DeviceUtils.getNetworkOperatorNames(telephonyManager))
                        .withMode(readNetworkOperator(telephonyManager))
                        .withMaxResults(getNetworkType(telephonyManager))
                        .withMinResults(getPhoneType(telephonyManager))
                        .build();
            } else {
                return null;
            }
        } catch (Throwable swallow) {
            return null;
        }
    }

    @Override
    public String getId() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppContext.getContext().getSystemService("phone");

            return telephonyManager.getNetworkOperator();
        } catch (Throwable swallow) {
            return null;
        }
    }

    private Integer getNetworkType(TelephonyManager telephonyManager) {
        if (!permissionChecker.isPermissionGranted("android.permission.READ_PHONE_STATE")) {
            return null;
        }

        try {
            if (SdkUtils.isAndroid11OrLater()) {
                return telephonyManager.getDataNetworkType();
            } else if (SdkUtils.isAndroid7OrLater()) {
                return telephonyManager.getNetworkType();
            } else {
                return null;
            }
        } catch (Throwable swallow) {
            return null;
        }
    }

    private Integer getPhoneType(TelephonyManager telephonyManager) {
        try {
            return telephonyManager.getPhoneType();
        } catch (Throwable swallow) {
            return null;
        }
    }

    private String readNetworkOperator(TelephonyManager telephonyManager) {
        try {
            return telephonyManager.getNetworkOperator();
        } catch (Throwable swallow) {
            return null;
        }
    }
}
