/*
 * Mirrors an AppStateSnapshot as a JSON-serializable record, with parsing and writing both
 * delegated to RecordJsonCodec3. One constructor copies fields from a snapshot, wrapping its
 * device and location in EventRecord2 and NetworkLocation, and toModel builds a snapshot back
 * through SnapshotBuilder.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class EventRecord7 implements JsonSerializable {

    public long timestamp;
    public String eventName;
    public String sessionId;
    public EventRecord2 device;
    public NetworkLocation location;
    public boolean testMode;
    public boolean foreground;

    public EventRecord7() {
    }

    /**
     * Starts from the empty state and lets fromJson fill it; a codec failure surfaces as
     * SerializationException2.
     */
    public EventRecord7(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        RecordJsonCodec3.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return RecordJsonCodec3.toJson(this);
    }

    public EventRecord7(AppStateSnapshot snapshot) {
        this();
        this.timestamp = snapshot.getTimestamp();
        this.eventName = snapshot.getScreenName();
        this.sessionId = snapshot.getSessionId();
        StayInfo deviceInfo = snapshot.getDevice();
        // Device and location are wrapped only when present, so absent values leave these fields
        // null.
        if (deviceInfo != null) {
            this.device = new EventRecord2(deviceInfo);
        }
        LocationData2 location = snapshot.getLocation();
        if (location != null) {
            this.location = new NetworkLocation(location);
        }
        this.testMode = snapshot.isFirstEvent();
        this.foreground = snapshot.isBackground();
    }

    public AppStateSnapshot toModel() {
        // A null device or location passes null to the builder instead of a converted value.
        return new AppStateSnapshot.SnapshotBuilder()
                .setTimestamp(timestamp)
                .setId(eventName)
                .setDetails(device != null ? device.toSnapshot() : null)
                .setScreenName(sessionId)
                .setDeviceInfo(location != null ? location.toLocation() : null)
                .setFirstEvent(testMode)
                .setForeground(foreground)
                .build();
    }

}
