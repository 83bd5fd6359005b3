/*
 * Builds the Serializable key-value maps sent for tracked events. buildParams starts from the
 * EventPayload3 map of one event and adds timestamps, the backup flag, the source and device
 * fields; null values are skipped except for the two timestamps and the duration.
 * buildFilteredParams reuses it and drops the token entry. buildBatchParams packs one map per rule
 * into a list.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EventParams {

    public static Map<String, Serializable> buildParams(DeviceInfo3 deviceInfo, TrackedEvent event, Boolean isBackup) {
        EventPayload3 eventPayload = new EventPayload3(event);
        // The last event timestamp is looked up from this store on each call.
        TimestampStore timestampStore = ServiceLocator3.getLocationManager();

        // Later puts overwrite payload keys of the same name, but a skipped null value leaves the
        // payload's own value in place.
        HashMap<String, Serializable> params = new HashMap<>(eventPayload.toMap());
        params.put(EventKeys.KEY_5, timestampStore.getLastEventTimestamp());
        params.put(EventKeys.KEY_9, event.getTimestamp());
        CollectionUtils.putIfNotNull(params, EventKeys.KEY_7, isBackup);
        CollectionUtils.putIfNotNull(params, EventKeys.KEY_8, event.getSource());

        putCommonFields(deviceInfo, params);

        putDeviceFields(deviceInfo, event, params);

        return params;
    }

    // Same as buildParams with the backup flag set, but without the token entry.
    public static Map<String, Serializable> buildFilteredParams(DeviceInfo3 deviceInfo, TrackedEvent event) {
        HashMap<String, Serializable> params = new HashMap<>(buildParams(deviceInfo, event, true));
        params.remove(TokenKeys.TOKEN);
        return params;
    }

    public static Map<String, Serializable> buildBatchParams(DeviceInfo3 deviceInfo, RuleSetPair rules) {
        HashMap<String, Serializable> params = new HashMap<>();
        ArrayList<Map<String, Serializable>> rulesArray = new ArrayList<>();

        // Base rules get backup false and extra rules backup true, with base rules first in the
        // list. A null or empty extra set adds nothing.
        for (TrackedEvent rule : rules.getBaseRules()) {
            rulesArray.add(buildParams(deviceInfo, rule, false));
        }

        Set<TrackedEvent> extraRules = rules.getExtraRules();
        if (extraRules != null && !extraRules.isEmpty()) {
            for (TrackedEvent rule : extraRules) {
                rulesArray.add(buildParams(deviceInfo, rule, true));
            }
        }

        // The result holds only this key; device fields sit inside each rule map, not at the top
        // level.
        params.put(EventsKey.RULES, rulesArray);
        return params;
    }

    private static void putCommonFields(DeviceInfo3 deviceInfo, HashMap<String, Serializable> params) {
        CollectionUtils.putIfNotNull(params, EventKeys.KEY_1, deviceInfo.getManufacturer());
        CollectionUtils.putIfNotNull(params, DeviceKeys.KEY_11_Q, deviceInfo.getAppVersion());
    }

    private static void putDeviceFields(DeviceInfo3 deviceInfo, TrackedEvent event, HashMap<String, Serializable> params) {
        CollectionUtils.putIfNotNull(params, DeviceKeys.KEY_20_DEV_ID, deviceInfo.getDeviceId());
        CollectionUtils.putIfNotNull(params, DeviceKeys.KEY_12_1_ROOTED, deviceInfo.getRooted());
        CollectionUtils.putIfNotNull(params, DeviceKeys.KEY_2_P, deviceInfo.getLocale());
        CollectionUtils.putIfNotNull(params, DeviceKeys.KEY_3_Q, deviceInfo.getTimezone());
        CollectionUtils.putIfNotNull(params, DeviceKeys.KEY_15_H, deviceInfo.getHardware());
        // Put even when null, unlike the fields above.
        params.put(EventKeys.KEY_6, event.getDuration());
    }
}
