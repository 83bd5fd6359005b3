package com.alvotia.core;

import java.util.Collection;

public class TimedCollection {
    private final Collection<AccessPoint> items;
    private final long timestamp;

    public TimedCollection(Collection<AccessPoint> items, long timestamp) {
        this.items = items;
        this.timestamp = timestamp;
    }

    public Collection<AccessPoint> getItems() {
        return items;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimedCollection that = (TimedCollection) o;

        if (timestamp != that.timestamp) return false;
        return items.equals(that.items);

    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
