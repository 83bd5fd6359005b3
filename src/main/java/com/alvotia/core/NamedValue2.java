/*
 * JSON-serialisable key/value model that mirrors StringPair4, with static helpers that turn
 * StringPair4 records into maps. There are two map forms. buildMap and buildMapList use
 * NamedValueParams keys and skip null records. toMap and toMapList use keys "1" and "2" and
 * produce an empty map for a null record. JSON conversion is delegated to HbqJson.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NamedValue2 implements JsonSerializable {

    public String key;
    public String value;

    /**
     * Needed so fromJson can fill an empty instance.
     */
    public NamedValue2() {}

    public NamedValue2(StringPair4 record) {
        this.key = record.getFirst();
        this.value = record.getSecond();
    }

    /**
     * A null record gives null, and a null first or second value is left out of the map.
     */
    private static Map<String, Serializable> buildMap(StringPair4 record) {
        if (record == null) return null;

        final Map<String, Serializable> map = new HashMap<>();
        CollectionUtils.putIfNotNull(map, NamedValueParams.PARAM_KEY, record.getFirst());
        CollectionUtils.putIfNotNull(map, NamedValueParams.PARAM_VALUE, record.getSecond());
        return map;
    }

    public static ArrayList<Map<String, Serializable>> buildMapList(
            List<StringPair4> records) {
        if (records == null) return null;

        final ArrayList<Map<String, Serializable>> list = new ArrayList<>();
        for (StringPair4 record : records) {
            // Null records are skipped, so the list can be shorter than the input; for example,
            // three records with one null give two maps.
            if (record != null) list.add(buildMap(record));
        }
        return list;
    }

    /**
     * Always returns a map, which is empty when the record is null.
     */
    public static Map<String, Serializable> toMap(StringPair4 record) {
        final Map<String, Serializable> map = new HashMap<>();
        if (record != null) {
            CollectionUtils.putIfNotNull(map, "1", record.getFirst());
            CollectionUtils.putIfNotNull(map, "2", record.getSecond());
        }
        return map;
    }

    /**
     * Produces one map per element, null ones included: [a, null] gives [map of a, {}]. A null
     * list gives null.
     */
    public static ArrayList<Map<String, Serializable>> toMapList(
            List<StringPair4> records) {
        if (records != null) {
            final ArrayList<Map<String, Serializable>> list = new ArrayList<>();
            for (StringPair4 record : records) {
                list.add(toMap(record));
            }
            return list;
        }
        return null;
    }

    public StringPair4 toRecord() {
        return new StringPair4(this.key, this.value);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return HbqJson.toJson(this);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        HbqJson.fromJson(this, json);
    }
}
