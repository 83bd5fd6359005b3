/*
 * Mutable carrier for a location point and a nullable flag, converting between JSON via
 * ValuesJson, the LocationData model and a key-value map. The flag named enabled here is the
 * model's mock value in both directions.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LocationRecord implements JsonSerializable {
    public Boolean enabled;
    public double latitude;
    public double longitude;

    public LocationRecord() {
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return ValuesJson.toJson(this);
    }

    public LocationData toModel() {
        LocationData.LocationDataBuilder builder = new LocationData.LocationDataBuilder();
        return builder.setLatitude(latitude)
                .setLongitude(longitude)
                .setMock(enabled).build();
    }

    /**
     * Latitude and longitude are always put, boxed as Double; the flag is added only when it is
     * non-null, so a null flag leaves no key.
     */
    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();
        map.put(TransferKeys.keyLatitude, latitude);
        map.put(TransferKeys.keyLongitude, longitude);
        CollectionUtils.putIfNotNull(map, TransferKeys.keyEnabled, enabled);
        return map;
    }

    public LocationRecord(JSONObject src) throws SerializationException2 {
        this();
        fromJson(src);
    }

    public LocationRecord(LocationData data) {
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        enabled = data.getMock();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        ValuesJson.fromJson(this, json);
    }
}
