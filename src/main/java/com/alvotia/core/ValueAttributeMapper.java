package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The payload of the device's Play services state (ScanState, which UserRequestParamsProvider builds
 * from the services' version, the advertising id's presence, GMS and Play services), as StatefulRecord
 * sends it.
 */
public final class ValueAttributeMapper {
    private static final String PRIORITY_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String ENABLED_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String CHARGING_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String SCREEN_ON_KEY = StringCipher.decryptToString(new byte[]{});

    private ValueAttributeMapper() {
    }

    public static Map<String, Serializable> toMap(ScanState state) {
        Map<String, Serializable> map = new HashMap<>();
        map.put(PRIORITY_KEY, state.getPriority());
        map.put(ENABLED_KEY, state.getEnabled());
        map.put(CHARGING_KEY, state.getCharging());
        map.put(SCREEN_ON_KEY, state.getScreenOn());
        return map;
    }
}
