/*
 * Converts a VisitRecord's encryptedValue, encryptedKey and typeCode to and from a JSONObject
 * under three keys obtained from StringCipher.decryptToString when the class loads. Both
 * directions wrap JSONException in SerializationException2.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordJsonCodec2 {

  private static final String KEY_FIRST_VALUE =
      StringCipher.decryptToString(
          new byte[] {});

  private static final String KEY_SECOND_VALUE =
      StringCipher.decryptToString(
          new byte[] {});

  private static final String KEY_COUNT =
      StringCipher.decryptToString(
          new byte[] {});

  public static JSONObject toJson(VisitRecord record) throws SerializationException2 {
    try {
      JSONObject json = new JSONObject();
      json.put(KEY_FIRST_VALUE, record.encryptedValue);
      json.put(KEY_SECOND_VALUE, record.encryptedKey);
      json.put(KEY_COUNT, record.typeCode);
      return json;
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }

  /**
   * Fields whose key is absent or JSON null keep their current values in record.
   */
  public static void fromJson(VisitRecord record, JSONObject json)
      throws SerializationException2 {
    try {
      if (!json.isNull(KEY_FIRST_VALUE)) {
        record.encryptedValue = json.getString(KEY_FIRST_VALUE);
      }
      if (!json.isNull(KEY_SECOND_VALUE)) {
        record.encryptedKey = json.getString(KEY_SECOND_VALUE);
      }
      if (!json.isNull(KEY_COUNT)) {
        record.typeCode = json.getInt(KEY_COUNT);
      }
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
