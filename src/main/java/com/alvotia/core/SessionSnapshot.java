/*
 * Captures six values from an AccessPoint at construction and later writes them into a new map.
 * The device id and platform go under DeviceKeys names, and the rest under EventKeys2 names.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SessionSnapshot {

    private final String deviceId;
    private final int platform;
    private final String locale;
    private final String timezone;
    private final Integer batteryLevel;
    private final Integer networkType;

    /**
     * Reads each AccessPoint getter once here; toMap never consults the AccessPoint again.
     */
    public SessionSnapshot(AccessPoint accessPoint) {
        this.deviceId = accessPoint.getName();
        this.platform = accessPoint.getLevel();
        this.locale = accessPoint.getTitle();
        this.timezone = accessPoint.getDetail();
        this.batteryLevel = accessPoint.getMinLevel();
        this.networkType = accessPoint.getMaxLevel();
    }

    public Map<String, Serializable> toMap() {
        HashMap<String, Serializable> map = new HashMap<>();
        CollectionUtils.putIfNotNull(map, DeviceKeys.DEVICE_ID, deviceId);
        // platform is a primitive int, so it is always present in the map, even when it is 0.
        map.put(DeviceKeys.PLATFORM, platform);
        CollectionUtils.putIfNotNull(map, EventKeys2.LOCALE, locale);
        CollectionUtils.putIfNotNull(map, EventKeys2.TIMEZONE, timezone);
        CollectionUtils.putIfNotNull(map, EventKeys2.BATTERY_LEVEL, batteryLevel);
        CollectionUtils.putIfNotNull(map, EventKeys2.NETWORK_TYPE, networkType);
        return map;
    }

}
