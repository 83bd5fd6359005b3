/*
 * Converts a CallRecord's int rank, long timestamp and string label to and from a three-entry
 * JSONObject. Every JSONException is wrapped in SerializationException2. fromJson writes into the
 * given object and skips any entry that is missing or JSON null.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class PccJson {
  private static final String KEY_INT = StringDecoder.decryptToString(new byte[]{});
  private static final String KEY_LONG = StringDecoder.decryptToString(new byte[]{});
  private static final String KEY_STRING = StringDecoder.decryptToString(new byte[]{});

  public static JSONObject toJson(CallRecord object) throws SerializationException2 {
    try {
      final JSONObject json = new JSONObject();
      json.put(KEY_INT, object.rank);
      json.put(KEY_LONG, object.timestamp);
      // A null label leaves its name absent, so fromJson later keeps the target's label unchanged.
      json.put(KEY_STRING, object.label);
      return json;
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }

  public static void fromJson(CallRecord object, JSONObject json) throws SerializationException2 {
    try {
      if (!json.isNull(KEY_INT)) {
        // org.json's getInt and getLong also accept numeric strings. A value that cannot be
        // converted throws JSONException, which is wrapped below.
        object.rank = json.getInt(KEY_INT);
      }
      if (!json.isNull(KEY_LONG)) {
        object.timestamp = json.getLong(KEY_LONG);
      }
      if (!json.isNull(KEY_STRING)) {
        object.label = json.getString(KEY_STRING);
      }
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
