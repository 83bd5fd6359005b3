package com.alvotia.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Returns whether the value from {@link DeviceInfo#getModel()} is absent
 * or not in the blocklist taken from {@link SdkNames}.
 */
public class SdkGuard {
    private static final List<String> blockedSdks = new ArrayList<>(Arrays.asList(
            SdkNames.FIRST,
            SdkNames.SECOND,
            SdkNames.THIRD,
            SdkNames.FOURTH));

    public static boolean isAllowed() {
        String deviceKey = DeviceInfo.getModel();
        if (deviceKey == null || !blockedSdks.contains(deviceKey)) {
            return true;
        }
        return false;
    }
}
