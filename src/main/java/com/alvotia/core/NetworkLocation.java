package com.alvotia.core;

import android.location.LocationManager;

import org.json.JSONObject;

public class NetworkLocation implements JsonSerializable {
    @Override
    public JSONObject toJson() throws SerializationException2 {
        return LocationJsonCodec2.toJson(this);
    }

    public LocationData2 parseLocation(JSONObject locationJson) throws SerializationException2 {
        fromJson(locationJson);
        return toLocation();
    }

    public LocationData2 toLocation() {
        return new LocationData2.Builder()
            .setProvider(LocationManager.NETWORK_PROVIDER)
            .setLatitude(latitude)
            .setLongitude(longitude)
            .setAccuracy(accuracy)
            .build();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        LocationJsonCodec2.fromJson(this, json);
    }

    public float accuracy;
    public double latitude;
    public double longitude;

    public NetworkLocation(LocationData2 location) {
        this.accuracy = location.getAccuracy();
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    public NetworkLocation() {

    }
}
