/*
 * Holds a cell tower reading as plain fields. It converts that reading to and from
 * CellInfoSnapshot, to a map keyed by Keys constants, and to and from JSON through
 * CellInfoJsonCodec. The network type is a string here and a numeric radio type on the snapshot,
 * and switches translate it in each direction.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CellInfo2 implements JsonSerializable {
  public String networkType;
  public int cellId;
  public int locationAreaCode;
  public int mobileCountryCode;
  public int mobileNetworkCode;
  public int signalLevel;

  public CellInfo2() {
  }

  @Override public JSONObject toJson() throws SerializationException2 {
    return CellInfoJsonCodec.toJson(this);
  }

  public Map<String, Serializable> toMap() {
    Map<String, Serializable> map = new HashMap<>();

    // networkType is added only when non-null. The int fields always appear, as 0 when never set.
    CollectionUtils.putIfNotNull(map, Keys.NETWORK_TYPE, networkType);
    map.put(Keys.CELL_ID, cellId);
    map.put(Keys.LOCATION_AREA_CODE, locationAreaCode);
    map.put(Keys.MOBILE_COUNTRY_CODE, mobileCountryCode);
    map.put(Keys.MOBILE_NETWORK_CODE, mobileNetworkCode);
    map.put(Keys.SIGNAL_LEVEL, signalLevel);

    return map;
  }

  public CellInfo2(JSONObject json) throws SerializationException2 {
    this();
    fromJson(json);
  }

  public CellInfoSnapshot toModel() {
    CellInfoSnapshot profile = new CellInfoSnapshot();

    // Only "gsm", "wcdma" and "lte" set a radio type. Any other string, or null, leaves whatever
    // the new snapshot holds by default.
    if (networkType != null) {
      switch (networkType) {
        case "gsm":
          profile.setRadioType(CellInfoSnapshot.TYPE_GSM);
          break;
        case "wcdma":
          profile.setRadioType(CellInfoSnapshot.TYPE_WCDMA);
          break;
        case "lte":
          profile.setRadioType(CellInfoSnapshot.TYPE_LTE);
          break;
      }
    }

    profile.setCellId(cellId);
    profile.setAreaCode(locationAreaCode);
    profile.setSignalDbm(mobileCountryCode);
    profile.setMcc(mobileNetworkCode);
    profile.setMnc(signalLevel);

    return profile;
  }

  /**
   * A radio type outside the three cases leaves networkType null, so toMap then omits it.
   */
  public CellInfo2(CellInfoSnapshot model) {
    switch (model.getRadioType()) {
      case CellInfoSnapshot.TYPE_GSM:
        networkType = NetworkTypes.GSM;
        break;
      case CellInfoSnapshot.TYPE_WCDMA:
        networkType = NetworkTypes.WCDMA;
        break;
      case CellInfoSnapshot.TYPE_LTE:
        networkType = NetworkTypes.LTE;
        break;
    }

    cellId = model.getCellId();
    locationAreaCode = model.getAreaCode();
    mobileCountryCode = model.getSignalDbm();
    mobileNetworkCode = model.getMcc();
    signalLevel = model.getMnc();
  }

  @Override public void fromJson(JSONObject json) throws SerializationException2 {
    CellInfoJsonCodec.fromJson(this, json);
  }
}
