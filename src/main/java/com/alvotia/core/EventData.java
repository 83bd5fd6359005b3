package com.alvotia.core;

import java.util.Set;

import org.json.JSONObject;

/**
 * The stored form of the last privacy event (ConfigValues) that PrivacyEventTracker keeps, read and
 * written by JsonCodec5. The event's tag, its three flags (debug, enabled, secure, in ConfigValues'
 * order) and its consent set take the codec's string, first three flags and record set; the rest
 * stays unset.
 */
public class EventData {
    public String deviceId;
    public Boolean isEmulator;
    public Boolean isRooted;
    public Boolean hasLocation;
    public Boolean isTrusted;
    public Set<InstallRecord> signals;
    public Set<String> tags;
    public Long timestamp;
    public String sessionToken;

    public EventData(ConfigValues values) {
        deviceId = values.getTag();
        isEmulator = values.getDebugFlag();
        isRooted = values.getEnabledFlag();
        hasLocation = values.getSecureFlag();
        if (values.getSource() != null) {
            signals = new EntitySetPayload(values.getSource()).entries;
        }
    }

    public EventData(JSONObject json) throws SerializationException2 {
        JsonCodec5.fillFromJson(this, json);
    }

    public JSONObject toJson() throws SerializationException2 {
        return JsonCodec5.toJson(this);
    }

    public ConfigValues toEnvelope() {
        ConsentSet consents = null;
        if (signals != null) {
            EntitySetPayload source = new EntitySetPayload();
            source.entries = signals;
            consents = source.toSetModel();
        }
        return new ConfigValues.ConfigBuilder()
                .withTag(deviceId)
                .withDebugFlag(isEmulator)
                .withEnabledFlag(isRooted)
                .withSecureFlag(hasLocation)
                .withSource(consents)
                .build();
    }
}
