package com.alvotia.core;

import org.json.JSONObject;

public class IdentifierRecord implements JsonSerializable {
    public String key, value;
    public int code, attempts;

    public IdentifierRecord() {
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return DeviceSessionJson.toJson(this);
    }

    public Localization toRequest() {
        final var request = new Localization.ScheduleConfigBuilder();

        request.setOwner(new CompositeKey(key, value));
        request.setWindowSeconds(attempts);
        request.setMaxAttempts(code);

        return request.build();
    }

    public IdentifierRecord(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    public IdentifierRecord(Localization request) {
        final var id = request.getOwner();

        if (id != null) {
            key = id.getFirst();
            value = id.getSecond();
        }

        code = request.getMaxAttempts();
        attempts = request.getWindowSeconds();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        DeviceSessionJson.fromJson(this, json);
    }
}
