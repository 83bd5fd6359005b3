/*
 * Flattens a TimeRange into a string-keyed map of Serializable values for event parameters.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class EventParamsMapper {
    public static Map<String, Serializable> toParamMap(TimeRange point) {
        Map<String, Serializable> params = new HashMap<>();
        // Only the tag is skipped when it is null; the numeric fields below are always added,
        // boxed.
        CollectionUtils.putIfNotNull(params, EventParamKeys.TAG, point.getTag());
        params.put(EventParamKeys.COUNT, point.getCount());
        params.put(EventParamKeys.END_TIME, point.getEndTime());
        params.put(EventParamKeys.START_TIME, point.getStartTime());
        params.put(EventParamKeys.OFFSET_MS, point.getOffsetMs());
        params.put(EventParamKeys.WINDOW_MS, point.getWindowMs());
        // Levels 1 to 5 map to LEVEL_1 through LEVEL_5. Any other value leaves the LEVEL key
        // absent; for example, level 0 or 6 yields a map with no level entry.
        switch (point.getLevel()) {
            case 1:
                params.put(EventParamKeys.LEVEL, EventParamKeys.LEVEL_1);
                break;
            case 2:
                params.put(EventParamKeys.LEVEL, EventParamKeys.LEVEL_2);
                break;
            case 3:
                params.put(EventParamKeys.LEVEL, EventParamKeys.LEVEL_3);
                break;
            case 4:
                params.put(EventParamKeys.LEVEL, EventParamKeys.LEVEL_4);
                break;
            case 5:
                params.put(EventParamKeys.LEVEL, EventParamKeys.LEVEL_5);
                break;
        }
        return params;
    }
}
