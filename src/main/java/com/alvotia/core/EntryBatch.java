/*
 * Pairs a count with a collection of GeofenceData as a Marker; the count is stored as passed and
 * is never derived from the collection's size.
 */
package com.alvotia.core;

import java.util.Collection;

public class EntryBatch implements Marker {

    private int count;
    private Collection<GeofenceData> items;

    public EntryBatch(int count, Collection<GeofenceData> items) {
        this.count = count;
        this.items = items;
    }

    public int getCount() {
        return count;
    }

    public Collection<GeofenceData> getItems() {
        return items;
    }
}
