/*
 * Copies up to six VisitMetadata fields (device and session ids, app and OS versions, model and
 * locale) into a new HashMap under SignalKeys names, using CollectionUtils.putIfNotNull.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ResultMapper {

    public static Map<String, Serializable> toSignalMap(VisitMetadata metadata) {
        HashMap<String, Serializable> signalDataMap = new HashMap<>();
        // A null metadata gives an empty map, never null, so callers can use the result without
        // checking it.
        if (metadata != null) {
            CollectionUtils.putIfNotNull(signalDataMap, SignalKeys.DEVICE_ID, metadata.getDeviceId());
            CollectionUtils.putIfNotNull(signalDataMap, SignalKeys.SESSION_ID, metadata.getSessionId());
            CollectionUtils.putIfNotNull(signalDataMap, SignalKeys.APP_VERSION, metadata.getAppVersion());
            CollectionUtils.putIfNotNull(signalDataMap, SignalKeys.OS_VERSION, metadata.getOsVersion());
            CollectionUtils.putIfNotNull(signalDataMap, SignalKeys.MODEL, metadata.getModel());
            CollectionUtils.putIfNotNull(signalDataMap, SignalKeys.LOCALE, metadata.getLocale());
        }
        return signalDataMap;
    }

}
