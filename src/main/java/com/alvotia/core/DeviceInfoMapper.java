/*
 * Copies the device id, model, brand and SDK version from a DeviceInfo2 into a new map under
 * MapKeys2 keys, each through CollectionUtils.putIfNotNull.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfoMapper {

    public static Map<String, Serializable> toMap(DeviceInfo2 deviceInfo) {
        Map<String, Serializable> map = new HashMap<>();
        // A null input yields an empty, non-null map, so callers can use the result without a null
        // check.
        if (deviceInfo != null) {
            CollectionUtils.putIfNotNull(map, MapKeys2.DEVICE_ID, deviceInfo.getDeviceId());
            CollectionUtils.putIfNotNull(map, MapKeys2.MODEL, deviceInfo.getModel());
            CollectionUtils.putIfNotNull(map, MapKeys2.BRAND, deviceInfo.getBrand());
            CollectionUtils.putIfNotNull(map, MapKeys2.SDK_VERSION, deviceInfo.getSdkVersion());
        }
        return map;
    }
}
