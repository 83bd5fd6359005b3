package com.alvotia.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Converts between the SDK's serializable property maps and JSON objects.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static JSONObject toJsonObject(Map<String, ? extends Serializable> map) {
        return new JSONObject(map);
    }

    public static HashMap<String, Serializable> toSerializableMap(JSONObject json) throws JSONException {
        HashMap<String, Serializable> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toSerializable(json.get(key)));
        }
        return map;
    }

    private static Serializable toSerializable(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toSerializableMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Serializable> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toSerializable(array.get(i)));
            }
            return list;
        }
        return (Serializable) value;
    }
}
