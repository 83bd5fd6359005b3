package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Picks scheduled jobs out of a map keyed by job id: those due by a moment, and the next one due.
 */
public class MapUtils {

    public List<SortableEntry> filterUpTo(Map<String, SortableEntry> jobs, long limit) {
        List<SortableEntry> due = new ArrayList<>();
        for (SortableEntry entry : jobs.values()) {
            if (entry != null && entry.getWeight() <= limit) {
                due.add(entry);
            }
        }
        return due;
    }

    public void removeItems(Map<String, SortableEntry> jobs, List<SortableEntry> items) {
        jobs.values().removeAll(items);
    }

    public SortableEntry findMinimum(Map<String, SortableEntry> jobs) {
        SortableEntry min = null;
        for (SortableEntry entry : jobs.values()) {
            if (entry != null && (min == null || entry.compareTo(min) < 0)) {
                min = entry;
            }
        }
        return min;
    }
}
