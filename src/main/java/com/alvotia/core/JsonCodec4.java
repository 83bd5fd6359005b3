/*
 * Writes an EventSnapshot's package and install details into a JSONObject and reads them back,
 * using key names held in static strings set at class load. Both directions wrap JSONException in
 * SerializationException2, so callers handle one checked exception type.
 */
package com.alvotia.core;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCodec4 {
  private static final String KEY_ID = StringCipher.decryptToString(new byte[]{});
  private static final String KEY_NAME = StringCipher.decryptToString(new byte[]{});
  private static final String KEY_VERSION = StringCipher.decryptToString(new byte[]{});
  private static final String KEY_PRIORITY = StringCipher.decryptToString(new byte[]{});
  private static final String KEY_TIMESTAMP = StringCipher.decryptToString(new byte[]{});
  private static final String KEY_SOURCE = StringCipher.decryptToString(new byte[]{});
  private static final String KEY_DEBUGGABLE = StringCipher.decryptToString(new byte[]{});
  private static final String KEY_TAGS = StringCipher.decryptToString(new byte[]{});
  private static final String KEY_EXPIRY = StringCipher.decryptToString(new byte[]{});

  public static JSONObject toJson(EventSnapshot model) throws SerializationException2 {
    try {
      JSONObject json = new JSONObject();

      // org.json's put with a null value removes the key, so null string fields produce no entry.
      json.put(KEY_ID, model.packageName);
      json.put(KEY_NAME, model.appName);
      json.put(KEY_VERSION, model.installer);
      json.put(KEY_PRIORITY, model.targetSdk);
      json.put(KEY_TIMESTAMP, model.versionCode);
      json.put(KEY_SOURCE, model.signature);
      json.put(KEY_DEBUGGABLE, model.enabled);

      // A null permissions list writes no tags key at all. Null entries inside the list are
      // skipped, so ["a", null, "b"] becomes ["a","b"].
      if (model.permissions != null) {
        JSONArray jsonTags = new JSONArray();

        for (String tag : model.permissions) {
          if (tag != null) {
            jsonTags.put(tag);
          }
        }

        json.put(KEY_TAGS, jsonTags);
      }

      json.put(KEY_EXPIRY, model.installTime);

      return json;
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }

  public static void fillFromJson(EventSnapshot model, JSONObject json)
      throws SerializationException2 {
    try {
      // isNull is true both for a missing key and for an explicit JSON null. Either case leaves
      // the model's current value untouched rather than clearing it.
      if (!json.isNull(KEY_ID)) {
        model.packageName = json.getString(KEY_ID);
      }
      if (!json.isNull(KEY_NAME)) {
        model.appName = json.getString(KEY_NAME);
      }
      if (!json.isNull(KEY_VERSION)) {
        model.installer = json.getString(KEY_VERSION);
      }
      if (!json.isNull(KEY_PRIORITY)) {
        model.targetSdk = json.getInt(KEY_PRIORITY);
      }
      if (!json.isNull(KEY_TIMESTAMP)) {
        model.versionCode = json.getLong(KEY_TIMESTAMP);
      }
      if (!json.isNull(KEY_SOURCE)) {
        model.signature = json.getString(KEY_SOURCE);
      }
      if (!json.isNull(KEY_DEBUGGABLE)) {
        model.enabled = json.getBoolean(KEY_DEBUGGABLE);
      }

      // A present tags key always replaces permissions with a new list. If the value is not an
      // array, optJSONArray returns null and the list stays empty.
      if (!json.isNull(KEY_TAGS)) {
        model.permissions = new ArrayList<>();
        JSONArray jsonTagsList = json.optJSONArray(KEY_TAGS);

        if (jsonTagsList != null) {
          for (int i = 0; i < jsonTagsList.length(); ++i) {
            // Element order from the array is kept.
            model.permissions.add(jsonTagsList.getString(i));
          }
        }
      }

      if (!json.isNull(KEY_EXPIRY)) {
        model.installTime = json.getLong(KEY_EXPIRY);
      }
    } catch (JSONException e) {
      throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
    }
  }

}
