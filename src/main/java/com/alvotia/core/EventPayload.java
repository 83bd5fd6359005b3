/*
 * Carries one report — session id, timestamp, sequence number and six optional sections — and
 * converts it to and from a SignalBundle, to a flat map, and to and from JSON. build() and the
 * SignalBundle constructor mirror each other section by section, and each side converts only the
 * sections that are non-null. JSON work goes to ReportJson, and parse chains JSON parsing straight
 * into build().
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventPayload implements JsonConvertible {
    public long sequenceNumber;
    public SignalSnapshot networkInfo;
    public EventBatch eventBatch;
    public String sessionId;
    public AppInfo2 appInfo;
    public ContextRecord locationInfo;
    public EventBatch3 deviceInfo;
    public long timestamp;
    public NetworkInfo3 sensorInfo;

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return ReportJson.toJson(this);
    }

    public EventPayload() {}

    public SignalBundle build() {
        // Id, timestamp and sequence are always set; each section below is set only when present.
        SignalBundle.Builder builder = new SignalBundle.Builder()
                .setId(sessionId)
                .setTimestamp(timestamp)
                .setSequence(sequenceNumber);

        if (deviceInfo != null) {
            // Section names differ from builder names: deviceInfo feeds wifi, networkInfo cell,
            // sensorInfo network, eventBatch source, locationInfo attributes and appInfo geo. The
            // SignalBundle constructor uses the same pairing in reverse.
            builder.setWifi(deviceInfo.toModel());
        }

        if (networkInfo != null) {
            builder.setCell(networkInfo.toModel());
        }

        if (sensorInfo != null) {
            builder.setNetwork(sensorInfo.toSnapshot());
        }

        if (eventBatch != null) {
            builder.setSource(eventBatch.toBatch());
        }

        if (locationInfo != null) {
            builder.setAttributes(locationInfo.toIds());
        }

        if (appInfo != null) {
            builder.setGeo(appInfo.toModel());
        }

        return builder.build();
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();

        // Timestamp and sequence are always written, even when 0; the session id is written only
        // when non-null.
        map.put(PayloadKeys3.TIMESTAMP, timestamp);
        map.put(PayloadKeys3.SEQUENCE_NUMBER, sequenceNumber);

        CollectionUtils.putIfNotNull(map, PayloadKeys3.SESSION_ID, sessionId);

        if (deviceInfo != null) {
            // Each section map is copied into a HashMap so it can be stored as a Serializable
            // value.
            map.put(PayloadKeys3.DEVICE_INFO, new HashMap<>(deviceInfo.toMap()));
        }

        if (networkInfo != null) {
            map.put(PayloadKeys3.NETWORK_INFO, new HashMap<>(networkInfo.toMap()));
        }

        if (sensorInfo != null) {
            map.put(PayloadKeys3.SENSOR_INFO, new HashMap<>(sensorInfo.toMap()));
        }

        if (eventBatch != null) {
            map.put(PayloadKeys3.EVENT_BATCH, new HashMap<>(eventBatch.toMap()));
        }

        if (locationInfo != null) {
            map.put(PayloadKeys3.LOCATION_INFO, new HashMap<>(locationInfo.toMap()));
        }

        if (appInfo != null) {
            map.put(PayloadKeys3.APP_INFO, new HashMap<>(appInfo.toMap()));
        }

        return map;
    }

    public EventPayload(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    public EventPayload(SignalBundle signal) {
        // Sections absent from the signal stay null here.
        this.deviceInfo = signal.getWifi() != null ? new EventBatch3(signal.getWifi()) : null;
        this.networkInfo = signal.getCell() != null ? new SignalSnapshot(signal.getCell()) : null;
        this.sensorInfo = signal.getNetwork() != null ? new NetworkInfo3(signal.getNetwork()) : null;
        this.eventBatch = signal.getSource() != null ? new EventBatch(signal.getSource()) : null;
        this.locationInfo = signal.getAttributes() != null ? new ContextRecord(signal.getAttributes()) : null;
        this.appInfo = signal.getGeo() != null ? new AppInfo2(signal.getGeo()) : null;
        this.timestamp = signal.getTimestamp();
        this.sequenceNumber = signal.getSequence();
        this.sessionId = signal.getId();
    }

    public static SignalBundle parse(String jsonString) throws SerializationException2, JSONException {
        // Null input gives null rather than an exception; malformed text throws JSONException from
        // JSONObject.
        if (jsonString == null) return null;
        EventPayload payload = new EventPayload(new JSONObject(jsonString));
        return payload.build();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        ReportJson.fromJson(this, json);
    }
}
