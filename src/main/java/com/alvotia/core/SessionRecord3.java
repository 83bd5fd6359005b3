package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON-serializable wrapper for {@link RemoteConfig2}.
 */
public class SessionRecord3 implements JsonSerializable {
    public Long sessionId;
    public String deviceId;
    public Boolean enabled;
    public LocationRecord location;
    public String source;
    public String tag;

    public SessionRecord3() {}

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return DeviceStateJson.toJson(this);
    }

    public RemoteConfig2 toSession() {
        RemoteConfig2.ProfileBuilder builder = new RemoteConfig2.ProfileBuilder()
                .withVersion(sessionId)
                .withName(deviceId)
                .withEnabled(enabled)
                .withHost(source)
                .withToken(tag);
        if (location != null) {
            builder.withConfig(location.toModel());
        }
        return builder.build();
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();
        CollectionUtils.putIfNotNull(map, ConfigKeys3.KEY_1, sessionId);
        CollectionUtils.putIfNotNull(map, ConfigKeys3.KEY_2, deviceId);
        CollectionUtils.putIfNotNull(map, ConfigKeys3.KEY_3, enabled);
        CollectionUtils.putIfNotNull(map, ConfigKeys3.KEY_5, source);
        CollectionUtils.putIfNotNull(map, ConfigKeys3.KEY_6, tag);
        if (location != null) {
            CollectionUtils.putIfNotNull(map, ConfigKeys3.KEY_4, new HashMap<>(location.toMap()));
        }
        return map;
    }

    public SessionRecord3(RemoteConfig2 session) {
        this.sessionId = session.getVersion();
        this.deviceId = session.getName();
        this.enabled = session.getEnabled();
        this.location = session.getConfig() == null ? null : new LocationRecord(session.getConfig());
        this.source = session.getHost();
        this.tag = session.getToken();
    }

    public SessionRecord3(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        DeviceStateJson.fromJson(this, json);
    }
}
