package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored form of one {@link WifiAccessPoint}, kept in an {@link EventBatch3}.
 */
public class EventPayload4 implements JsonSerializable {
    public String primary;
    public String secondary;
    public int third;
    public int fourth;
    public boolean fifth;
    public boolean sixth;
    public Long seventh;
    public String eighth;
    public String ninth;
    public Boolean tenth;

    public EventPayload4() {
    }

    public EventPayload4(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    public EventPayload4(WifiAccessPoint accessPoint) {
        this.primary = accessPoint.getSsid();
        this.secondary = accessPoint.getBssid();
        this.third = accessPoint.getRssi();
        this.fourth = accessPoint.getFrequency();
        this.fifth = accessPoint.isPasspointNetwork();
        this.sixth = accessPoint.isSecureNetwork();
        this.seventh = accessPoint.getTimestamp();
        this.eighth = accessPoint.getVenueName();
        this.ninth = accessPoint.getChannelWidth();
        this.tenth = accessPoint.getIs80211mcResponder();
    }

    public WifiAccessPoint toModel() {
        return new WifiAccessPoint.Builder()
                .setSsid(primary)
                .setBssid(secondary)
                .setRssi(third)
                .setFrequency(fourth)
                .setPasspoint(fifth)
                .setSecure(sixth)
                .setTimestamp(seventh)
                .setVenueName(eighth)
                .setChannelWidth(ninth)
                .setIs80211mcResponder(tenth)
                .build();
    }

    public Map<String, Serializable> toMap() {
        try {
            return JsonUtils.toSerializableMap(toJson());
        } catch (SerializationException2 | JSONException e) {
            return new HashMap<>();
        }
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return ConfigJsonMapper.toJson(this);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        ConfigJsonMapper.fromJson(this, json);
    }
}
