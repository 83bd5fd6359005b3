/*
 * Mutable sample of position readings that converts to and from LocationData2, a key-value map and
 * JSON. The copy constructor and toBuilder move each field to and from a fixed LocationData2
 * property, while JSON conversion is delegated to SensorJsonCodec.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A simple class describing a location sample.
 *
 */

public class SensorSample implements JsonConvertible {
	public double latitude;
	public double longitude;
	public float horizontalAccuracy;

	/**
	 * Boxed so absence can be represented as null, in which case toMap omits the key. accuracy
	 * carries the location's altitude, and altitudeAccuracy, heading and verticalAccuracy carry
	 * its vertical, bearing and speed accuracies.
	 */
	public Double accuracy;
	public Float bearing;
	public Float speed;
	public String provider;
	public Float altitudeAccuracy;
	public Float heading;
	public Float verticalAccuracy;

    public SensorSample() {
        super();
    }

    /**
     * Each field goes to the same LocationData2 property the copy constructor reads it from.
     */
    public LocationData2.Builder toBuilder() {
    	return new LocationData2.Builder()
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setAltitude(accuracy)
                .setBearing(bearing)
                .setSpeed(speed)
                .setProvider(provider)
                .setAccuracy(horizontalAccuracy)
                .setVerticalAccuracy(altitudeAccuracy)
                .setBearingAccuracy(heading)
                .setSpeedAccuracy(verticalAccuracy);
	}

	/**
	 * A new location sample copying the values of a location object.
	 * @param location The location to copy.
	 **/

	public SensorSample(LocationData2 location) {
		latitude = location.getLatitude();
		longitude = location.getLongitude();
		accuracy = location.getAltitude();
		bearing = location.getBearing();
		speed = location.getSpeed();
		provider = location.getProvider();
		horizontalAccuracy = location.getAccuracy();
		altitudeAccuracy = location.getVerticalAccuracy();
		heading = location.getBearingAccuracy();
		verticalAccuracy = location.getSpeedAccuracy();
	}

	/**
	 * A new location sample from a json object. Used for deserialization.
	 *
	 * @param jsonObj
	 *            object to be deserialized
	 * @throws SerializationException2 thrown if there's an error during deserialization
	 */

	public SensorSample(JSONObject jsonObj) throws SerializationException2 {
		// Runs the no-argument constructor first, then fills the fields in place through fromJson,
		// which may throw SerializationException2.
		this();
		fromJson(jsonObj);
	}

    /**
     * Latitude, longitude and horizontal accuracy are always put, with primitives boxed to Double
     * and Float. Each optional value is added only when non-null, so a missing key means that
     * reading is absent.
     */
    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();
        // Required
        map.put(ConfigKeys7.CONFIG_KEY_2, latitude);
        map.put(ConfigKeys7.CONFIG_KEY_3, longitude);
        map.put(ConfigKeys7.CONFIG_KEY_4, horizontalAccuracy);
        // Optional
        CollectionUtils.putIfNotNull(map, ConfigKeys7.CONFIG_KEY_7, accuracy);
        CollectionUtils.putIfNotNull(map, ConfigKeys7.CONFIG_KEY_8, bearing);
        CollectionUtils.putIfNotNull(map, ConfigKeys7.CONFIG_KEY_9, speed);
        CollectionUtils.putIfNotNull(map, ConfigKeys7.CONFIG_KEY_14, provider);
        CollectionUtils.putIfNotNull(map, ConfigKeys7.CONFIG_KEY_10, altitudeAccuracy);
        CollectionUtils.putIfNotNull(map, ConfigKeys7.CONFIG_KEY_11, heading);
        CollectionUtils.putIfNotNull(map, ConfigKeys7.CONFIG_KEY_12, verticalAccuracy);
        return map;
    }

	@Override
	public void fromJson(JSONObject object) throws SerializationException2 {
		SensorJsonCodec.fromJson(this, object);
	}

	@Override
	public JSONObject toJson() throws SerializationException2 {
		return SensorJsonCodec.toJson(this);
	}
}
