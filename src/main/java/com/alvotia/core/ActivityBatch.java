/*
 * Holds one immutable batch: a flagged bit, an optional location sample, a collection of
 * GeofenceData items and an integer report type, assembled through the nested builder and read
 * back through getters. toMap flattens the batch into a string-keyed map: a fixed entry, the
 * sample converted through LocationSnapshot, one parameter map per item from ParamMapper, and a
 * report-type label for types 1, 2 and 4. A batch only comes into being through build(), and the
 * private constructor stores the builder's item collection by reference rather than copying it.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ActivityBatch implements Marker {
    private final boolean flagged;
    private final LocationData2 sample;
    private final Collection<GeofenceData> items;
    private final int reportType;

    public boolean isFlagged() {
        return flagged;
    }

    public LocationData2 getSample() {
        return sample;
    }

    /**
     * Returns -1 when no sample was set, so callers can tell an absent sample from a real time;
     * otherwise it returns the sample's own time.
     */
    public long getSampleTimestamp() {
        return sample != null ? sample.getTime() : -1;
    }

    public Collection<GeofenceData> getItems() {
        return items;
    }

    public Map<String, Serializable> toMap() {
        HashMap<String, Serializable> map = new HashMap<>();
        // The snapshot is built from the sample as it stands, null included. Its map is wrapped in
        // a fresh HashMap so the stored value is a Serializable HashMap.
        LocationSnapshot ls = new LocationSnapshot(this.sample);

        map.put(ShortStringConstants.shortConstant4, ConfigKeys2.configValue);
        map.put(ShortStringConstants.shortConstant3, new HashMap<>(ls.toMap()));

        // Builds one HashMap per item in the collection's iteration order, which is unspecified
        // with the builder's default HashSet. An empty collection still stores an empty list.
        ArrayList<HashMap<String, Object>> itemsList = new ArrayList<>();
        for (GeofenceData item : items) {

            HashMap<String, Object> geofenceObservationMap =
                    new HashMap<>(ParamMapper.toParamMap(item));
            itemsList.add(geofenceObservationMap);
        }
        map.put(ShortStringConstants.shortConstant2, itemsList);

        // Only types 1, 2 and 4 add a label under shortConstant1. Any other value, including the
        // builder's default of 0, leaves that key out of the map.
        switch (reportType) {
            case 1:
                map.put(ShortStringConstants.shortConstant1, StringConstants.constantOne);
                break;
            case 2:
                map.put(ShortStringConstants.shortConstant1, StringConstants.constantTwo);
                break;
            case 4:
                map.put(ShortStringConstants.shortConstant1, StringConstants.constantThree);
                break;
        }

        return map;
    }

    public int getReportType() {
        return reportType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityBatch that = (ActivityBatch) o;

        if (reportType != that.reportType) return false;
        if (flagged != that.flagged) return false;
        if (sample != null ? !sample.equals(that.sample) : that.sample != null) return false;
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        int result = reportType;
        // Mixes the same four fields that equals compares, so equal batches hash alike.
        result = 31 * result + (sample != null ? sample.hashCode() : 0);
        result = 31 * result + (flagged ? 1 : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Mutable collector for the four batch fields. items starts as an empty HashSet, so build()
     * without setItems yields an empty, non-null collection.
     */
    public static class ActivityBatchBuilder {
        private boolean flagged;
        private int reportType;
        private LocationData2 sample;
        private Collection<GeofenceData> items = new HashSet<>();

        /**
         * These static readers exist so the private ActivityBatch constructor can pull the
         * builder's fields.
         */
        public static boolean isFlagged(ActivityBatchBuilder abb) {
            return abb.flagged;
        }

        public static int getReportType(ActivityBatchBuilder abb) {
            return abb.reportType;
        }

        public static LocationData2 getSample(ActivityBatchBuilder abb) {
            return abb.sample;
        }

        public static Collection getItems(ActivityBatchBuilder abb) {
            return abb.items;
        }

        public ActivityBatchBuilder setFlagged(boolean flagged) {
            this.flagged = flagged;
            return this;
        }

        public ActivityBatchBuilder setReportType(int reportType) {
            this.reportType = reportType;
            return this;
        }

        public ActivityBatchBuilder setSample(LocationData2 sample) {
            this.sample = sample;
            return this;
        }

        public ActivityBatchBuilder setItems(Collection<GeofenceData> items) {
            this.items = items;
            return this;
        }

        /**
         * Batches built from the same builder share one items collection object.
         */
        public ActivityBatch build() {
            return new ActivityBatch(this);
        }
    }

    private ActivityBatch(ActivityBatchBuilder abb) {
        this.reportType = ActivityBatchBuilder.getReportType(abb);
        this.sample = ActivityBatchBuilder.getSample(abb);
        this.items = ActivityBatchBuilder.getItems(abb);
        this.flagged = ActivityBatchBuilder.isFlagged(abb);
    }
}
