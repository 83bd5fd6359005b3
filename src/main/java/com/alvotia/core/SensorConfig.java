package com.alvotia.core;

import org.json.JSONObject;

/**
 * The stored form of one event's FlagState in the remote config (its fields in FlagState's order:
 * limit, persistent, strict, verbose, debug), written and read by StatusJsonCodec.
 */
public class SensorConfig implements JsonSerializable {
    public int priority = FlagState.defaultLimit;
    public boolean wifiEnabled = FlagState.defaultPersistent;
    public boolean gpsEnabled = FlagState.defaultStrict;
    public boolean bluetoothEnabled = FlagState.defaultVerbose;
    public boolean cellEnabled = FlagState.defaultDebug;

    public SensorConfig() {
    }

    public SensorConfig(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return StatusJsonCodec.toJson(this);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        StatusJsonCodec.fromJson(this, json);
    }

    public FlagState toModel() {
        return new FlagState.ConfigOptions()
                .setLimit(priority)
                .setPersistent(wifiEnabled)
                .setStrict(gpsEnabled)
                .setVerbose(bluetoothEnabled)
                .setDebug(cellEnabled)
                .build();
    }
}
