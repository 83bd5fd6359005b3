/*
 * Holds a place name and a timestamp, and converts them to JSON through StateJsonCodec, to an Ids
 * value carrying a numeric place code, and to a map. codeFromPlace maps "indoor" to 1 and
 * "outdoor" to 2; every other input, null included, maps to 0.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ContextRecord implements JsonSerializable {
    public String name;
    public long timestamp;

    public ContextRecord() {
    }

    public JSONObject toJson() throws CodecException {
        return StateJsonCodec.toJson(this);
    }

    public Ids toIds() {
        return new Ids.Builder().setIndex(codeFromPlace(this.name)).setTimestamp(this.timestamp).build();
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();
        // The timestamp is always stored, while the name goes through putIfNotNull.
        map.put(StringTableD.KEY_B, Long.valueOf(this.timestamp));
        CollectionUtils.putIfNotNull(map, StringTableD.KEY_A, this.name);
        return map;
    }

    /**
     * Runs the empty constructor first, then lets the codec fill the fields from json.
     */
    public ContextRecord(JSONObject json) throws CodecException {
        this();
        fromJson(json);
    }

    public ContextRecord(Ids context) {
        this.name = placeFromCode(context.getIndex());
        this.timestamp = context.getTimestamp();
    }

    public void fromJson(JSONObject json) throws CodecException {
        StateJsonCodec.fromJson(this, json);
    }

    public static String placeFromCode(int code) {
        // Code 1 and code 2 each have their own string, and any other code, 0 included, gives
        // encodedString1.
        return code != 1 ? code != 2 ? EncodedStrings3.encodedString1 : EncodedStrings3.encodedString3 : EncodedStrings3.encodedString2;
    }

    public static int codeFromPlace(String place) {
        int code = 0;
        if (place != null) {
            int match = -1;
            // The hash picks a candidate and equals confirms it, so a colliding string does not
            // match. "unknown" sets match to 2, but no branch returns for it, so it yields 0 like
            // unmatched input.
            int hashCode = place.hashCode();
            if (hashCode != -1184229805) {
                if (hashCode != -1106478084) {
                    if (hashCode == -284840886 && place.equals("unknown")) {
                        match = 2;
                    }
                } else if (place.equals("outdoor")) {
                    match = 1;
                }
            } else if (place.equals("indoor")) {
                match = 0;
            }
            if (match == 0) {
                return 1;
            }
            if (match == 1) {
                return 2;
            }
        }
        return code;
    }
}
