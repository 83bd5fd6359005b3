package com.alvotia.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayloadSerializer implements UploadService {
    private static final String TAG = LogTags.getTag(JsonPayloadSerializer.class);

    private final Map<String, Serializable> extras = new HashMap<>();

    @Override
    public TaggedBytes upload(List<EventRecord> events, boolean useEncryptKey) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        output.write(("{\"" + PayloadKeys.KEY_PRIMARY + "\":[").getBytes());
        List<byte[]> values = encodeEvents(events);

        final int valuesSize = values.size();
        for (int index = 0; index < valuesSize; index++) {
            output.write(values.get(index));
            if (index != valuesSize - 1) {
                output.write(", ".getBytes());
            }
        }
        output.write("]".getBytes());
        if (!extras.isEmpty()) {
            output.write((", \"" + PayloadKeys.KEY_SECONDARY + "\": ").getBytes());
            output.write(toJsonObject(extras).toString().getBytes());
        }
        output.write("}".getBytes());
        byte[] payload = output.toByteArray();
        try {
            // profile 2 marks an encrypted payload, 1 a plain one
            int profile = 1;
            if (useEncryptKey) {
                payload = StringCipher.encryptWithEphemeralKey(payload);
                profile = 2;
            }
            return new TaggedBytes(payload, profile);
        } catch (Throwable throwable) {
            throw new IOException("The payload could not be encrypted", throwable);
        }
    }

    public JSONObject toJsonObject(Map<String, Serializable> values) {
        final JSONObject result = new JSONObject();
        for (Map.Entry<String, Serializable> entry : values.entrySet()) {
            try {
                result.putOpt(entry.getKey(), toJsonValue(entry.getValue()));
            } catch (JSONException ignore) {
            }
        }
        return result;
    }

    private JSONArray toJsonArray(List<Serializable> data) {
        JSONArray array = new JSONArray();
        for (Serializable obj : data) {
            Object serializable = toJsonValue(obj);
            if (serializable != null) {
                array.put(serializable);
            }
        }
        return array;
    }

    @Override
    public void setMetadata(Map<String, Serializable> metadata) {
        extras.putAll(metadata);
    }

    private Object toJsonValue(Serializable value) {
        if (value instanceof List) {
            return toJsonArray((List<Serializable>) value);
        } else if (value instanceof Map) {
            return toJsonObject((Map<String, Serializable>) value);
        } else if (value instanceof Set) {
            return toJsonArray((Set) value);
        } else {
            return value;
        }
    }

    private <T extends Serializable> JSONArray toJsonArray(Set<T> data) {
        JSONArray array = new JSONArray();
        for (T value : data) {
            Object serializable = toJsonValue(value);
            if (serializable != null) {
                array.put(serializable);
            }
        }
        return array;
    }

    private List<byte[]> encodeEvents(List<EventRecord> events) {
        List<byte[]> data = new ArrayList<>();
        if (events != null) {
            for (EventRecord event : events) {
                try {
                    data.add(event.getPayload().toString().getBytes());
                } catch (Throwable ignore) {
                }
            }
        }
        return data;
    }
}
