/*
 * Flattens a GeofenceData into a HashMap of longitude, latitude, accuracy, device id and Wi-Fi
 * count under ConfigKeys entries; null values are stored as they are, and a null input throws
 * NullPointerException.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamMapper {

    public static Map<String, Serializable> toParamMap(GeofenceData input) {
        final Map<String, Serializable> params = new HashMap<>();
        params.put(ConfigKeys.CONFIG_KEY_1, input.getLongitude());
        params.put(ConfigKeys.CONFIG_KEY_2, input.getLatitude());
        params.put(ConfigKeys.CONFIG_KEY_3, input.getAccuracy());
        params.put(ConfigKeys.CONFIG_KEY_4, input.getDeviceId());
        params.put(ConfigKeys.CONFIG_KEY_5, input.getWifiCount());
        return params;
    }

}
