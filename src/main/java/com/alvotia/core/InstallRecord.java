/*
 * Mirrors ClientInfo as four public fields and converts among ClientInfo, a string-keyed map and
 * JSON through InstallRecordJsonCodec. The pairing is id with installId, name with appVersion,
 * timestamp with timestamp, and token with platform, in both directions.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InstallRecord implements JsonSerializable {
  public String installId;
  public String appVersion;
  public Long timestamp;
  public String platform;

  public InstallRecord() {
  }

  @Override public JSONObject toJson() throws SerializationException2 {
    return InstallRecordJsonCodec.toJson(this);
  }

  public Map<String, Serializable> toMap() {
    Map<String, Serializable> map = new HashMap();

    // Null fields are left out of the map entirely.
    CollectionUtils.putIfNotNull(map, InstallKeys.INSTALL_ID, installId);
    CollectionUtils.putIfNotNull(map, InstallKeys.APP_VERSION, appVersion);
    CollectionUtils.putIfNotNull(map, InstallKeys.TIMESTAMP, timestamp);
    CollectionUtils.putIfNotNull(map, InstallKeys.PLATFORM, platform);

    return map;
  }

  public InstallRecord(JSONObject json) throws SerializationException2 {
    this();
    fromJson(json);
  }

  /**
   * model must be non-null.
   */
  public InstallRecord(ClientInfo model) {
    this.installId = model.getId();
    this.appVersion = model.getName();
    this.timestamp = model.getTimestamp();
    this.platform = model.getToken();
  }

  public ClientInfo toModel() {
    return new ClientInfo.ClientInfoBuilder()
        .setId(installId)
        .setName(appVersion)
        .setTimestamp(timestamp)
        .setToken(platform)
        .build();
  }

  @Override
  public void fromJson(JSONObject json) throws SerializationException2 {
    InstallRecordJsonCodec.fromJson(this, json);
  }
}
