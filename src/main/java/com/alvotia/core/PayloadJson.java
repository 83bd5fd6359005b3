/*
 * Converts a LocationInfo to and from a JSONObject, using seven key strings produced by
 * StringCipher when the class loads. toJson writes the scalar fields directly, nests details and
 * each item through their own toJson, and copies non-null attributes into a sub-object.
 * fillFromJson reverses this into new UserAddress, TransactionAddressEntry, HashSet and HashMap
 * instances. Both methods wrap a JSONException in SerializationException2.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadJson {
	/**
	 * Both methods use these constants, so a field written by toJson is read back by fillFromJson
	 * only because the two sides look up the same key.
	 */
	private static final String keyId = StringCipher.decryptToString(new byte[]{});
	private static final String keyName = StringCipher.decryptToString(new byte[]{});
	private static final String keyType = StringCipher.decryptToString(new byte[]{});
	private static final String keyTimestamp = StringCipher.decryptToString(new byte[]{});
	private static final String keyDetails = StringCipher.decryptToString(new byte[]{});
	private static final String keyItems = StringCipher.decryptToString(new byte[]{});
	private static final String keyAttributes = StringCipher.decryptToString(new byte[]{});

	public static JSONObject toJson(LocationInfo location) throws SerializationException2 {
		try {
			JSONObject json = new JSONObject();
			// In org.json, put with a null value removes the key, so a null id, name, type or
			// timestamp is left out instead of being written as JSON null.
			json.put(keyId, location.id);
			json.put(keyName, location.name);
			json.put(keyType, location.type);
			json.put(keyTimestamp, location.timestamp);
			if (location.details != null) {
				json.put(keyDetails, location.details.toJson());
			}

			if (location.items != null) {
				JSONArray items = new JSONArray();
				Iterator itemIterator = location.items.iterator();

				while (itemIterator.hasNext()) {
					TransactionAddressEntry attribute = (TransactionAddressEntry) itemIterator.next();
					if (attribute != null) {
						items.put(attribute.toJson());
					}
				}

				json.put(keyItems, items);
			}

			if (location.attributes != null) {
				JSONObject attrsJson = new JSONObject();
				Iterator entryIterator = location.attributes.entrySet().iterator();

				while (entryIterator.hasNext()) {
					Map.Entry entry = (Map.Entry) entryIterator.next();
					// Entries with null values are dropped, and each key is cast to String, so a
					// non-String key throws ClassCastException rather than the wrapped
					// SerializationException2.
					if (entry.getValue() != null) {
						attrsJson.put((String) entry.getKey(), entry.getValue());
					}
				}

				json.put(keyAttributes, attrsJson);
			}

			return json;
		} catch (JSONException e) {
			throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
		}
	}

	public static void fillFromJson(LocationInfo location, JSONObject json) throws SerializationException2 {
		try {
			// isNull is true for a missing key as well as for JSON null, so absent fields keep
			// whatever value the LocationInfo already held.
			if (!json.isNull(keyId)) {
				location.id = json.getString(keyId);
			}

			if (!json.isNull(keyName)) {
				location.name = json.getString(keyName);
			}

			if (!json.isNull(keyType)) {
				location.type = json.getString(keyType);
			}

			if (!json.isNull(keyTimestamp)) {
				location.timestamp = json.getString(keyTimestamp);
			}

			if (!json.isNull(keyDetails)) {
				location.details = new UserAddress();
				location.details.fromJson(json.getJSONObject(keyDetails));
			}

			if (!json.isNull(keyItems)) {
				// The existing set is replaced, not merged; if the key holds a non-array value,
				// optJSONArray returns null and items is left as an empty set.
				location.items = new HashSet();
				JSONArray items = json.optJSONArray(keyItems);
				if (items != null) {
					for (int i = 0; i < items.length(); ++i) {
						TransactionAddressEntry attribute = new TransactionAddressEntry();
						attribute.fromJson(items.getJSONObject(i));
						location.items.add(attribute);
					}
				}
			}

			if (!json.isNull(keyAttributes)) {
				// Replaced the same way; a non-object value yields an empty map.
				location.attributes = new HashMap();
				JSONObject attrsJson = json.optJSONObject(keyAttributes);
				if (attrsJson != null) {
					Iterator keys = attrsJson.keys();

					while (keys.hasNext()) {
						String key = (String) keys.next();
						location.attributes.put(key, attrsJson.getString(key));
					}
				}
			}
		} catch (JSONException e) {
			throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
		}
	}
}
