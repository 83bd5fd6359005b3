/*
 * Reads and writes the six fields of ProfileRecord2 (name, version, label, description, priority
 * and rank) as a JSONObject. The key names are produced once, at class load, by StringDecoder.
 * JSONException from either direction is wrapped in SerializationException2, with the original
 * kept as the cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsJsonCodec {
    /**
     * toJson and fromJson share these constants, so a record written by one is read back field for
     * field by the other.
     */
    private static final String jsonKeyOne = StringDecoder.decryptToString(
            new byte[]{});

    private static final String jsonKeyTwo = StringDecoder.decryptToString(
            new byte[]{});

    private static final String jsonKeyThree = StringDecoder.decryptToString(
            new byte[]{});

    private static final String jsonKeyFour = StringDecoder.decryptToString(
            new byte[]{});

    private static final String jsonKeyFive = StringDecoder.decryptToString(
            new byte[]{});

    private static final String jsonKeySix = StringDecoder.decryptToString(
            new byte[]{});

    /**
     * Only keys that are present and non-null overwrite a field; absent keys leave the record's
     * existing values. A value that cannot be read as the field's type throws JSONException, which
     * is wrapped below.
     */
    public static void fromJson(final ProfileRecord2 record, final JSONObject json)
            throws SerializationException2 {
        try {
            if (!json.isNull(jsonKeyOne)) record.name = json.getString(jsonKeyOne);
            if (!json.isNull(jsonKeyTwo)) record.version = json.getInt(jsonKeyTwo);
            if (!json.isNull(jsonKeyThree)) record.label = json.getString(jsonKeyThree);
            if (!json.isNull(jsonKeyFour)) record.description = json.getString(jsonKeyFour);
            if (!json.isNull(jsonKeyFive)) record.priority = json.getInt(jsonKeyFive);
            if (!json.isNull(jsonKeySix)) record.rank = json.getInt(jsonKeySix);
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    /**
     * The three int fields are always written. On Android, put with a null string removes the key,
     * and fromJson then treats that key as absent.
     */
    public static JSONObject toJson(final ProfileRecord2 model) throws SerializationException2 {
        try {
            final JSONObject json = new JSONObject();
            json.put(jsonKeyOne, model.name);
            json.put(jsonKeyTwo, model.version);
            json.put(jsonKeyThree, model.label);
            json.put(jsonKeyFour, model.description);
            json.put(jsonKeyFive, model.priority);
            json.put(jsonKeySix, model.rank);
            return json;
        } catch (JSONException ex) {
            throw new SerializationException2("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
