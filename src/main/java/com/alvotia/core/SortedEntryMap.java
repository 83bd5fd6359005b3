package com.alvotia.core;

import java.util.Map;
import java.util.TreeMap;

public class SortedEntryMap {
    private ScanConfig current;
    private final Map<Integer, ScanConfig> entries;

    public SortedEntryMap(ScanConfig current) {
        this.current = current;
        this.entries = new TreeMap<>(new KeyComparator());
    }

    public ScanConfig getCurrent() {
        return current;
    }

    public Map<Integer, ScanConfig> getEntries() {
        return entries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SortedEntryMap that = (SortedEntryMap) o;

        if (!current.equals(that.current)) return false;
        return entries != null ? entries.equals(that.entries) : that.entries == null;
    }

    @Override
    public int hashCode() {
        int result = current.hashCode();
        result = 31 * result + (entries != null ? entries.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public void put(int thresholdInMeters, ScanConfig geofence) {
        this.entries.put(thresholdInMeters, geofence);
    }

    public void reset(ScanConfig defaultGeofence) {
        this.current = defaultGeofence;
        this.entries.clear();
    }
}
