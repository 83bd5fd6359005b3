/*
 * Flat, JSON-ready form of TimedRequest. The model's clock becomes a SensorSample plus a separate
 * timestamp, its options become a ProfileRecord, and its enabled and limit values are copied.
 * toModel reverses this, toMap nests the location and network maps under ConfigKeys7 keys, and
 * JSON goes through PbZJson.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalSnapshot implements JsonSerializable {

  public boolean active;
  public long timestamp;
  public ProfileRecord network;
  public SensorSample location;
  public Boolean flag;

  public SignalSnapshot() {}

  @Override public JSONObject toJson() throws SerializationException2 {
    return PbZJson.toJson(this);
  }

  public TimedRequest toModel() {
    // Without a stored location a fresh LocationData2 builder is used. The timestamp field is
    // always applied afterwards, overriding any time carried by location.
    LocationData2.Builder timestampBuilder = (location != null) ? location.toBuilder()
        : new LocationData2.Builder();
    TimedRequest.Builder wifiSettingsBuilder = new TimedRequest.Builder()
        .withEnabled(active)
        .withLimit(flag)
        .withClock(timestampBuilder
            .setTime(timestamp)
            .build());

    if (network != null) {
      wifiSettingsBuilder.withOptions(network.toModel());
    }

    return wifiSettingsBuilder.build();
  }

  public SignalSnapshot(JSONObject json) throws SerializationException2 {
    this();
    fromJson(json);
  }

  public SignalSnapshot(TimedRequest model) {
    LocationData2 timestamp = model.getClock();

    // A null clock leaves location null and timestamp at 0.
    if (timestamp != null) {
      this.location = new SensorSample(timestamp);
      this.timestamp = timestamp.getTime();
    }

    if (model.getOptions() != null) {
      this.network = new ProfileRecord(model.getOptions());
    }

    this.active = model.isEnabled();
    this.flag = model.getLimit();
  }

  @Override public void fromJson(JSONObject json) throws SerializationException2 {
    PbZJson.fromJson(this, json);
  }

  public Map<String, Serializable> toMap() {
    Map<String, Serializable> result = new HashMap();

    result.put(ConfigKeys7.CONFIG_KEY_5, timestamp);
    result.put(ConfigKeys7.CONFIG_KEY_13, active);

    if (location != null) {
      // Nested maps are copied into HashMaps so they can be stored as Serializable values.
      result.put(ConfigKeys7.CONFIG_KEY_1, new HashMap(location.toMap()));
    }

    if (network != null) {
      result.put(ConfigKeys7.CONFIG_KEY_6, new HashMap(network.toMap()));
    }

    // flag is omitted when null, while timestamp and active are always present.
    CollectionUtils.putIfNotNull(result, ConfigKeys7.CONFIG_KEY_15, flag);

    return result;
  }
}
