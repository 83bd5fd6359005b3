package com.alvotia.core;

import org.json.JSONObject;

public class EventRecord5 implements JsonSerializable {
    public String sessionId;
    public String deviceId;
    public int eventType;
    public long startTime;
    public long endTime;
    public String source;
    public String category;
    public String locale;
    public int priority;
    public int retryCount;
    public long durationMs;
    public boolean enabled;

    public EventRecord5() {}

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return DeviceInfoJsonCodec.toJson(this);
    }

    public DeviceSnapshot toModel() {
        return new DeviceSnapshot.DeviceSnapshotBuilder()
                .setDeviceId(sessionId)
                .setAppVersion(deviceId)
                .setSdkVersion(eventType)
                .setFirstSeen(startTime)
                .setLastSeen(endTime)
                .setCarrier(source)
                .setLocale(locale)
                .setBatteryLevel(priority)
                .setOrientation(retryCount)
                .setTimestamp(durationMs)
                .setRooted(enabled)
                .build();
    }

    public EventRecord5(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    public EventRecord5(DeviceSnapshot model) {
        sessionId = model.getDeviceId();
        deviceId = model.getAppVersion();
        eventType = model.getSdkVersion();
        startTime = model.getFirstSeen();
        endTime = model.getLastSeen();
        source = model.getCarrier();
        locale = model.getLocale();
        priority = model.getBatteryLevel();
        retryCount = model.getOrientation();
        durationMs = model.getTimestamp();
        enabled = model.isRooted();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        DeviceInfoJsonCodec.fromJson(this, json);
    }
}
