/*
 * Converts a TimedLocation to and from a JSONObject holding a nested location object and start and
 * end times in milliseconds. Any JSONException is rethrown as SerializationException2 with the
 * original as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCodec {
  /**
   * The three keys are resolved once at class load and shared by both directions, keeping toJson
   * and fromJson symmetric.
   */
  private static final String keyStatus = StringCipher.decryptToString(new byte[] {});
  private static final String keyStart = StringCipher.decryptToString(new byte[] {});
  private static final String keyEnd = StringCipher.decryptToString(new byte[] {});

  public static JSONObject toJson(TimedLocation policy) throws SerializationException2 {
    try {
      JSONObject json = new JSONObject();
      // A null location is left out rather than written as JSON null.
      if (policy.location != null) {
        json.put(keyStatus, policy.location.toJson());
      }
      json.put(keyStart, policy.startMillis);
      json.put(keyEnd, policy.endMillis);
      return json;
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }

  public static void fromJson(TimedLocation policy, JSONObject json) throws SerializationException2 {
    try {
      // Missing or null keys leave the target's current values untouched, so fromJson merges into
      // the object instead of resetting it.
      if (!json.isNull(keyStatus)) {
        policy.location = new ThrowableRecord();
        policy.location.fromJson(json.getJSONObject(keyStatus));
      }
      if (!json.isNull(keyStart)) {
        policy.startMillis = json.getLong(keyStart);
      }
      if (!json.isNull(keyEnd)) {
        policy.endMillis = json.getLong(keyEnd);
      }
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
