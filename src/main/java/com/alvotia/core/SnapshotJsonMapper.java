/*
 * Copies a SampleRecord's count and timestamp into a new JSONObject and back again, using two key
 * strings decoded once when the class loads. Both directions turn any org.json JSONException into
 * a SerializationException2 that keeps the original exception as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class SnapshotJsonMapper {

  /**
   * Both keys are decoded during static initialization, so toJson and fromJson always read and
   * write the same pair; an exception thrown by StringCipher here would surface as a class
   * initialization error on first use of this mapper.
   */
  private static final String countKey = StringCipher.decryptToString(new byte[]{});
  private static final String timestampKey = StringCipher.decryptToString(new byte[]{});

  public static JSONObject toJson(final SampleRecord counter)
      throws SerializationException2 {
    try {
      JSONObject object = new JSONObject();
      // JSONObject.put throws JSONException for a null key, and the catch below converts that into
      // SerializationException2.
      object.put(countKey, counter.count);
      object.put(timestampKey, counter.timestamp);

      return object;
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }

  public static void fromJson(final SampleRecord counter, final JSONObject json)
      throws SerializationException2 {
    try {
      // isNull is true both when the key is missing and when it maps to JSON null, so either case
      // leaves the existing field value in counter untouched instead of resetting it.
      if (!json.isNull(countKey)) {
        // getInt accepts numbers and numeric strings and throws for anything else; because count
        // is assigned before timestamp is read, a bad timestamp leaves counter with its new count
        // but its old timestamp.
        counter.count = json.getInt(countKey);
      }
      if (!json.isNull(timestampKey)) {
        counter.timestamp = json.getLong(timestampKey);
      }
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
