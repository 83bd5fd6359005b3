package com.ixtelin.androidsdk.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Key/value attributes sent with events and user or session info, held as one JSONObject.
 */
public class Attributes {

    private final JSONObject attributes;

    public Attributes() {
        this.attributes = new JSONObject();
    }

    public Attributes(JSONObject data) {
        this();
        putAttributes(data);
    }

    public Attributes(Map<String, ?> data) {
        this();
        if (data != null) {
            for (Map.Entry<String, ?> entry : data.entrySet()) {
                putAttribute(entry.getKey(), entry.getValue());
            }
        }
    }

    public void putAttribute(String key, Object value) {
        if (key == null)
            return;
        try {
            if (value instanceof String[]) {
                JSONArray array = new JSONArray();
                for (String s : (String[]) value)
                    array.put(s);
                attributes.put(key, array);
            } else {
                attributes.put(key, value);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Copies every key of data over the keys held; a null object adds nothing.
     */
    public void putAttributes(JSONObject data) {
        if (data == null)
            return;
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            try {
                attributes.put(k, data.get(k));
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Puts each value of data under its key, and a nested object's values under "key.inner".
     */
    public void flatten(JSONObject data) {
        flatten("", data);
    }

    private void flatten(String prefix, JSONObject data) {
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            Object v = data.opt(k);
            if (v instanceof JSONObject)
                flatten(prefix + k + ".", (JSONObject) v);
            else
                putAttribute(prefix + k, v);
        }
    }

    public JSONObject getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
