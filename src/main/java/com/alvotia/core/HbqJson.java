/*
 * Converts a NamedValue2's key and value to and from a two-entry JSONObject, wrapping any
 * JSONException in SerializationException2. fromJson writes into the given object.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class HbqJson {
  private static final String KEY_FIRST = StringDecoder.decryptToString(new byte[]{});
  private static final String KEY_SECOND = StringDecoder.decryptToString(new byte[]{});

  public static JSONObject toJson(NamedValue2 object) throws SerializationException2 {
    try {
      final JSONObject json = new JSONObject();
      // org.json's put with a null value leaves the name absent, so a null field is simply
      // omitted.
      json.put(KEY_FIRST, object.key);
      json.put(KEY_SECOND, object.value);
      return json;
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }

  public static void fromJson(NamedValue2 object, JSONObject json) throws SerializationException2 {
    try {
      // A missing entry or an explicit JSON null leaves the target field unchanged instead of
      // clearing it.
      if (!json.isNull(KEY_FIRST)) {
        object.key = json.getString(KEY_FIRST);
      }
      if (!json.isNull(KEY_SECOND)) {
        object.value = json.getString(KEY_SECOND);
      }
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
