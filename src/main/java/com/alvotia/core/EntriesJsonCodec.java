package com.alvotia.core;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** NetworkInfo3's JSON form: its sequence and its cells, each in CellInfo2's own form. */
public final class EntriesJsonCodec {

    private static final String KEY_SEQUENCE = StringCipher.decryptToString(new byte[]{});

    private static final String KEY_ITEMS = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(NetworkInfo3 info) throws CodecException {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_SEQUENCE, info.sequence);
            if (info.items != null) {
                JSONArray items = new JSONArray();
                for (CellInfo2 item : info.items) {
                    if (item != null) {
                        items.put(item.toJson());
                    }
                }
                json.put(KEY_ITEMS, items);
            }
            return json;
        } catch (JSONException | SerializationException2 e) {
            throw new CodecException("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(NetworkInfo3 info, JSONObject json) throws CodecException {
        try {
            if (!json.isNull(KEY_SEQUENCE)) {
                info.sequence = json.getLong(KEY_SEQUENCE);
            }
            JSONArray items = json.optJSONArray(KEY_ITEMS);
            if (items != null) {
                info.items = new ArrayList<CellInfo2>();
                for (int i = 0; i < items.length(); i++) {
                    info.items.add(new CellInfo2(items.getJSONObject(i)));
                }
            }
        } catch (JSONException | SerializationException2 e) {
            throw new CodecException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
