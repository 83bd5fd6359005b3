package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class SensorJsonCodec
{
	private static final String KEY_ONE = StringCipher.decryptToString(new byte[] {});
	private static final String KEY_TWO = StringCipher.decryptToString(new byte[] {});
	private static final String KEY_THREE = StringCipher.decryptToString(new byte[] {});
	private static final String KEY_FOUR = StringCipher.decryptToString(new byte[] {});
	private static final String KEY_FIVE = StringCipher.decryptToString(new byte[] {});
	private static final String KEY_SIX = StringCipher.decryptToString(new byte[] {});
	private static final String KEY_SEVEN = StringCipher.decryptToString(new byte[] {});
	private static final String KEY_EIGHT = StringCipher.decryptToString(new byte[] {});
	private static final String KEY_NINE = StringCipher.decryptToString(new byte[] {});
	private static final String KEY_TEN = StringCipher.decryptToString(new byte[] {});

	private static final String KEY_IDENTIFIER = StringCipher.decryptToString(new byte[] {});

	public static JSONObject toJson(ContextualSensor model) throws SerializationException2
	{
		try {
			return new JSONObject().put(KEY_IDENTIFIER, model.identifier);
		} catch (JSONException e) {
			throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
		}
	}

	public static void fromJson(ContextualSensor model, JSONObject json) throws SerializationException2
	{
		model.identifier = json.optString(KEY_IDENTIFIER, null);
	}

	public static JSONObject toJson(SensorSample model) throws SerializationException2
	{
		try {
			JSONObject json = new JSONObject();
			json.put(KEY_ONE, model.latitude);
			json.put(KEY_TWO, model.longitude);
			json.put(KEY_THREE, model.accuracy);
			json.put(KEY_FOUR, model.bearing);
			json.put(KEY_FIVE, model.speed);
			json.put(KEY_SIX, model.provider);
			json.put(KEY_SEVEN, model.horizontalAccuracy);
			json.put(KEY_EIGHT, model.altitudeAccuracy);
			json.put(KEY_NINE, model.heading);
			json.put(KEY_TEN, model.verticalAccuracy);
			return json;
		} catch (JSONException e) {
			throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
		}
	}

	public static void fromJson(SensorSample model, JSONObject json) throws SerializationException2
	{
		try {
			if (!json.isNull(KEY_ONE)) {
				model.latitude = json.getDouble(KEY_ONE);
			}
			if (!json.isNull(KEY_TWO)) {
				model.longitude = json.getDouble(KEY_TWO);
			}
			if (!json.isNull(KEY_THREE)) {
				model.accuracy = json.getDouble(KEY_THREE);
			}
			if (!json.isNull(KEY_FOUR)) {
				model.bearing = (float) json.getDouble(KEY_FOUR);
			}
			if (!json.isNull(KEY_FIVE)) {
				model.speed = (float) json.getDouble(KEY_FIVE);
			}
			if (!json.isNull(KEY_SIX)) {
				model.provider = json.getString(KEY_SIX);
			}
			if (!json.isNull(KEY_SEVEN)) {
				model.horizontalAccuracy = (float) json.getDouble(KEY_SEVEN);
			}
			if (!json.isNull(KEY_EIGHT)) {
				model.altitudeAccuracy = (float) json.getDouble(KEY_EIGHT);
			}
			if (!json.isNull(KEY_NINE)) {
				model.heading = (float) json.getDouble(KEY_NINE);
			}
			if (!json.isNull(KEY_TEN)) {
				model.verticalAccuracy = (float) json.getDouble(KEY_TEN);
			}
		} catch (JSONException e) {
			throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
		}
	}
}
