package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The stored form of a bundle's SamplingConfig in EventPayload: batch size, interval and window. */
public class AppInfo2 implements JsonSerializable {
    private static final String BATCH_SIZE_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String INTERVAL_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String WINDOW_KEY = StringCipher.decryptToString(new byte[]{});

    public int batchSize;
    public long interval;
    public long windowMillis;

    public AppInfo2() {
    }

    public AppInfo2(SamplingConfig config) {
        this.batchSize = config.getBatchSize();
        this.interval = config.getInterval();
        this.windowMillis = config.getWindowMillis();
    }

    public SamplingConfig toModel() {
        return new SamplingConfig.SamplingConfigBuilder()
                .setBatchSize(batchSize)
                .setInterval(interval)
                .setWindowMillis(windowMillis)
                .build();
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();
        map.put(BATCH_SIZE_KEY, batchSize);
        map.put(INTERVAL_KEY, interval);
        map.put(WINDOW_KEY, windowMillis);
        return map;
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(BATCH_SIZE_KEY, batchSize);
            json.put(INTERVAL_KEY, interval);
            json.put(WINDOW_KEY, windowMillis);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(BATCH_SIZE_KEY)) {
                batchSize = json.getInt(BATCH_SIZE_KEY);
            }
            if (!json.isNull(INTERVAL_KEY)) {
                interval = json.getLong(INTERVAL_KEY);
            }
            if (!json.isNull(WINDOW_KEY)) {
                windowMillis = json.getLong(WINDOW_KEY);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
