/*
 * Converts SessionRecord2 entries into serializable maps of session key, label, start time and end
 * time, one map per non-null entry, keeping list order.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntryListConverter {
    public static ArrayList<Map<String, Serializable>> toMapList(List<SessionRecord2> input) {
        // A null list maps to null, while an empty list maps to an empty ArrayList.
        if (input == null) {
            return null;
        }

        ArrayList<Map<String, Serializable>> output = new ArrayList<>();
        for (SessionRecord2 entry : input) {
            // Null elements are dropped, so the output list can be shorter than the input.
            if (entry != null) {
                output.add(toMap(entry));
            }
        }
        return output;
    }

    private static Map<String, Serializable> toMap(SessionRecord2 input) {
        if (input == null) {
            return null;
        }
        final HashMap<String, Serializable> map = new HashMap<>();
        CollectionUtils.putIfNotNull(map, EventKeys5.SESSION_KEY, input.getSessionKey());
        CollectionUtils.putIfNotNull(map, EventKeys5.LABEL, input.getLabel());
        CollectionUtils.putIfNotNull(map, EventKeys5.START_TIME, input.getStartTime());
        CollectionUtils.putIfNotNull(map, EventKeys5.END_TIME, input.getEndTime());
        return map;
    }
}
