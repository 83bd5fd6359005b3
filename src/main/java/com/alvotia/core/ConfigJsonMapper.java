/*
 * Converts EventPayload4's ten public fields to and from a JSONObject, with one fixed key constant
 * per field. toJson writes every field into a new object. fromJson copies into an existing payload
 * only the keys that are present and non-null, leaving the other fields as they were. Any
 * JSONException in either direction is rethrown as SerializationException2 carrying the original
 * message.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigJsonMapper {

    /*
     * CONSTANTS
     */

    private static final String KEY_PRIMARY = StringDecoder.decryptToString(new byte[]{});

    /**
     * The key constants are decoded once at class load; toJson and fromJson must use the same
     * constant for a field so that a written object reads back.
     */
    private static final String KEY_SECONDARY = StringDecoder.decryptToString(new byte[]{});

    private static final String KEY_THIRD = StringDecoder.decryptToString(new byte[]{});

    private static final String KEY_FOURTH = StringDecoder.decryptToString(new byte[]{});

    private static final String KEY_FIFTH = StringDecoder.decryptToString(new byte[]{});

    private static final String KEY_SIXTH = StringDecoder.decryptToString(new byte[]{});

    private static final String KEY_SEVENTH = StringDecoder.decryptToString(new byte[]{});

    private static final String KEY_EIGHTH = StringDecoder.decryptToString(new byte[]{});

    private static final String KEY_NINTH = StringDecoder.decryptToString(new byte[]{});

    private static final String KEY_TENTH = StringDecoder.decryptToString(new byte[]{});

    /*
     * PUBLIC
     */

    public static JSONObject toJson(final EventPayload4 configUpdate)
            throws SerializationException2 {
        try {

            JSONObject jsonConfigUpdate = new JSONObject();

            // With org.json, putting a null value removes the key, so null string fields are left
            // out rather than written as JSON null.
            jsonConfigUpdate.put(KEY_PRIMARY, configUpdate.primary);
            jsonConfigUpdate.put(KEY_SECONDARY, configUpdate.secondary);
            jsonConfigUpdate.put(KEY_THIRD, configUpdate.third);
            jsonConfigUpdate.put(KEY_FOURTH, configUpdate.fourth);
            jsonConfigUpdate.put(KEY_FIFTH, configUpdate.fifth);
            jsonConfigUpdate.put(KEY_SIXTH, configUpdate.sixth);
            jsonConfigUpdate.put(KEY_SEVENTH, configUpdate.seventh);
            jsonConfigUpdate.put(KEY_EIGHTH, configUpdate.eighth);
            jsonConfigUpdate.put(KEY_NINTH, configUpdate.ninth);
            jsonConfigUpdate.put(KEY_TENTH, configUpdate.tenth);

            return jsonConfigUpdate;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fromJson(final EventPayload4 eventPayload,
                                final JSONObject jsonConfigUpdate)
            throws SerializationException2 {
        try {

            // isNull is true both for an absent key and for an explicit JSON null, so in either
            // case the payload keeps its current value.
            if (!jsonConfigUpdate.isNull(KEY_PRIMARY))
                eventPayload.primary = jsonConfigUpdate.getString(KEY_PRIMARY);

            if (!jsonConfigUpdate.isNull(KEY_SECONDARY))
                eventPayload.secondary = jsonConfigUpdate.getString(KEY_SECONDARY);

            // getInt, getBoolean and getLong throw JSONException when a value cannot be converted;
            // fields assigned before that point keep their new values, since nothing is rolled
            // back.
            if (!jsonConfigUpdate.isNull(KEY_THIRD))
                eventPayload.third = jsonConfigUpdate.getInt(KEY_THIRD);

            if (!jsonConfigUpdate.isNull(KEY_FOURTH))
                eventPayload.fourth = jsonConfigUpdate.getInt(KEY_FOURTH);

            if (!jsonConfigUpdate.isNull(KEY_FIFTH))
                eventPayload.fifth = jsonConfigUpdate.getBoolean(KEY_FIFTH);

            if (!jsonConfigUpdate.isNull(KEY_SIXTH))
                eventPayload.sixth = jsonConfigUpdate.getBoolean(KEY_SIXTH);

            // The seventh field is the only one of the ten read as a long.
            if (!jsonConfigUpdate.isNull(KEY_SEVENTH))
                eventPayload.seventh = jsonConfigUpdate.getLong(KEY_SEVENTH);

            if (!jsonConfigUpdate.isNull(KEY_EIGHTH))
                eventPayload.eighth = jsonConfigUpdate.getString(KEY_EIGHTH);

            if (!jsonConfigUpdate.isNull(KEY_NINTH))
                eventPayload.ninth = jsonConfigUpdate.getString(KEY_NINTH);

            if (!jsonConfigUpdate.isNull(KEY_TENTH))
                eventPayload.tenth = jsonConfigUpdate.getBoolean(KEY_TENTH);

        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
