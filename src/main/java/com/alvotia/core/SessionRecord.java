/*
 * Mirrors an ActivityRecord2 as a serializable record: title holds its source, count its priority,
 * label its label and details its location as a LocationInfo. It converts to JSON and back through
 * SnapshotJson2, to a flat map, and to the ActivityRecord2 model.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SessionRecord implements JsonSerializable {
    public LocationInfo details;
    public Integer count;
    public String label;
    public String title;

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return SnapshotJson2.toJson(this);
    }

    public Map<String, Serializable> toMap() {
        HashMap hashMap = new HashMap();
        // Null fields are left out of the map rather than stored as null values, and details is
        // nested as a map of its own.
        CollectionUtils.putIfNotNull(hashMap, InfoKeys.TITLE, this.title);
        CollectionUtils.putIfNotNull(hashMap, InfoKeys.COUNT, this.count);
        CollectionUtils.putIfNotNull(hashMap, InfoKeys.LABEL, this.label);
        LocationInfo locationInfo = this.details;
        if (locationInfo != null) {
            CollectionUtils.putIfNotNull(hashMap, InfoKeys.DETAILS, (Serializable) locationInfo.toMap());
        }
        return hashMap;
    }

    public ActivityRecord2 toModel() {
        ActivityRecord2.ActivityRecordBuilder builder = new ActivityRecord2.ActivityRecordBuilder().setSource(this.title).setPriority(this.count).setLabel(this.label);
        LocationInfo locationInfo = this.details;
        // setLocation is called only when details is present, so a record without details builds
        // its model without a location.
        return (locationInfo != null ? builder.setLocation(locationInfo.toModel()) : builder).build();
    }

    public SessionRecord(JSONObject jSONObject) throws SerializationException2 {
        this();
        fromJson(jSONObject);
    }

    public SessionRecord(ActivityRecord2 record) {
        this.title = record.getSource();
        this.count = record.getPriority();
        this.label = record.getLabel();
        // A record with no location leaves details null, matching the rule in toModel.
        if (record.getLocation() != null) {
            this.details = new LocationInfo(record.getLocation());
        }
    }

    public SessionRecord() {
    }

    @Override
    public void fromJson(JSONObject jSONObject) throws SerializationException2 {
        SnapshotJson2.fromJson(this, jSONObject);
    }
}
