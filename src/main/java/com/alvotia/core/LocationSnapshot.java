/*
 * Copies a LocationData2 reading into final fields at construction. It renders the reading either
 * as a JSONObject with only latitude and longitude, or as a Serializable map of every reading. The
 * optional readings are boxed and may be null.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationSnapshot {
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final long timestamp;
    private final Double altitude;
    private final Float bearing;
    private final Float speed;
    private final Float verticalAccuracy;
    private final Float speedAccuracy;
    private final Float bearingAccuracy;
    private final String provider;

    /**
     * Values are read once here, so later changes to the source object do not reach this snapshot.
     */
    public LocationSnapshot(LocationData2 location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.getAccuracy();
        this.timestamp = location.getTime();
        this.altitude = location.getAltitude();
        this.bearing = location.getBearing();
        this.speed = location.getSpeed();
        this.verticalAccuracy = location.getVerticalAccuracy();
        this.speedAccuracy = location.getSpeedAccuracy();
        this.bearingAccuracy = location.getBearingAccuracy();
        this.provider = location.getProvider();
    }

    /**
     * Writes only the two coordinates. A NaN or infinite coordinate makes JSONObject throw, which
     * surfaces as SerializationException2.
     */
    public JSONObject toJson() throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.putOpt(JsonKeys2.KEY_LAT_JSON, this.latitude);
            json.putOpt(JsonKeys2.KEY_LON_JSON, this.longitude);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Error parsing Location to JSON");
        }
    }

    /**
     * Accuracy, latitude, longitude and timestamp are boxed and always put. The seven nullable
     * readings go through CollectionUtils.putIfNotNull instead, and each call returns a new
     * HashMap.
     */
    public Map<String, Serializable> toMap() {
        HashMap<String, Serializable> map = new HashMap();
        map.put(JsonKeys2.KEY_ACCURACY, this.accuracy);
        map.put(JsonKeys2.KEY_LATITUDE, this.latitude);
        map.put(JsonKeys2.KEY_LONGITUDE, this.longitude);
        CollectionUtils.putIfNotNull(map, JsonKeys2.KEY_PROVIDER, this.provider);
        map.put(JsonKeys2.KEY_TIMESTAMP, this.timestamp);
        CollectionUtils.putIfNotNull(map, JsonKeys2.KEY_ALTITUDE, this.altitude);
        CollectionUtils.putIfNotNull(map, JsonKeys2.KEY_SPEED, this.speed);
        CollectionUtils.putIfNotNull(map, JsonKeys2.KEY_BEARING, this.bearing);
        CollectionUtils.putIfNotNull(map, JsonKeys2.KEY_VERTICAL_ACCURACY, this.verticalAccuracy);
        CollectionUtils.putIfNotNull(map, JsonKeys2.KEY_SPEED_ACCURACY, this.speedAccuracy);
        CollectionUtils.putIfNotNull(map, JsonKeys2.KEY_BEARING_ACCURACY, this.bearingAccuracy);
        return map;
    }
}
