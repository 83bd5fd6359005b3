/*
 * Converts a SignalRecord's fourteen fields to and from a flat JSONObject, using key names that
 * StringCipher decrypts once when the class loads. toJson writes every field. fromJson assigns
 * only the fields whose key is present and not JSON null. A JSONException in either direction is
 * rethrown as SerializationException2 carrying the original message.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordJsonCodec {
  /**
   * Keys are matched to fields by position: firstKey always goes with createdAt and fourteenthKey
   * with batteryLevel. Changing the order here, or in either method, would move values under other
   * keys in stored JSON.
   */
  private static final String firstKey = StringCipher.decryptToString(new byte[] {});
  private static final String secondKey = StringCipher.decryptToString(new byte[] {});
  private static final String thirdKey = StringCipher.decryptToString(new byte[] {});
  private static final String fourthKey = StringCipher.decryptToString(new byte[] {});
  private static final String fifthKey = StringCipher.decryptToString(new byte[] {});
  private static final String sixthKey = StringCipher.decryptToString(new byte[] {});
  private static final String seventhKey = StringCipher.decryptToString(new byte[] {});
  private static final String eighthKey = StringCipher.decryptToString(new byte[] {});
  private static final String ninthKey = StringCipher.decryptToString(new byte[] {});
  private static final String tenthKey = StringCipher.decryptToString(new byte[] {});
  private static final String eleventhKey = StringCipher.decryptToString(new byte[] {});
  private static final String twelfthKey = StringCipher.decryptToString(new byte[] {});
  private static final String thirteenthKey = StringCipher.decryptToString(new byte[] {});
  private static final String fourteenthKey = StringCipher.decryptToString(new byte[] {});

  /**
   * A field holding a null object is not stored, because JSONObject.put with a null value removes
   * the key.
   */
  public static JSONObject toJson(SignalRecord record) throws SerializationException2 {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put(firstKey, record.createdAt);
      jsonObject.put(secondKey, record.updatedAt);
      jsonObject.put(thirdKey, record.deviceId);
      jsonObject.put(fourthKey, record.sessionId);
      jsonObject.put(fifthKey, record.startTime);
      jsonObject.put(sixthKey, record.endTime);
      jsonObject.put(seventhKey, record.eventTime);
      jsonObject.put(eighthKey, record.appVersion);
      jsonObject.put(ninthKey, record.osVersion);
      jsonObject.put(tenthKey, record.locale);
      jsonObject.put(eleventhKey, record.networkType);
      jsonObject.put(twelfthKey, record.carrier);
      jsonObject.put(thirteenthKey, record.signalStrength);
      jsonObject.put(fourteenthKey, record.batteryLevel);
      return jsonObject;
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }


  /**
   * isNull is true both for a missing key and for JSON null, so either case leaves the record's
   * current value. For example, the JSON {firstKey: 5, thirdKey: null} sets createdAt to 5 and
   * leaves deviceId as it was. A value that cannot be converted throws JSONException, and fields
   * assigned before it keep their new values.
   */
  public static void fromJson(SignalRecord record,JSONObject jsonObject) throws SerializationException2 {
    try {
      if (!jsonObject.isNull(firstKey)) {
        record.createdAt = jsonObject.getLong(firstKey);
      }
      if (!jsonObject.isNull(secondKey)) {
        record.updatedAt = jsonObject.getLong(secondKey);
      }
      if (!jsonObject.isNull(thirdKey)) {
        record.deviceId = jsonObject.getString(thirdKey);
      }
      if (!jsonObject.isNull(fourthKey)) {
        record.sessionId = jsonObject.getString(fourthKey);
      }
      if (!jsonObject.isNull(fifthKey)) {
        record.startTime = jsonObject.getLong(fifthKey);
      }
      if (!jsonObject.isNull(sixthKey)) {
        record.endTime = jsonObject.getLong(sixthKey);
      }
      if (!jsonObject.isNull(seventhKey)) {
        record.eventTime = jsonObject.getLong(seventhKey);
      }
      if (!jsonObject.isNull(eighthKey)) {
        record.appVersion = jsonObject.getString(eighthKey);
      }
      if (!jsonObject.isNull(ninthKey)) {
        record.osVersion = jsonObject.getString(ninthKey);
      }
      if (!jsonObject.isNull(tenthKey)) {
        record.locale = jsonObject.getString(tenthKey);
      }
      if (!jsonObject.isNull(eleventhKey)) {
        record.networkType = jsonObject.getString(eleventhKey);
      }
      if (!jsonObject.isNull(twelfthKey)) {
        record.carrier = jsonObject.getString(twelfthKey);
      }
      // getInt converts a numeric value with intValue, so 3.9 is stored as 3.
      if (!jsonObject.isNull(thirteenthKey)) {
        record.signalStrength = jsonObject.getInt(thirteenthKey);
      }
      if (!jsonObject.isNull(fourteenthKey)) {
        record.batteryLevel = jsonObject.getInt(fourteenthKey);
      }
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }
}
