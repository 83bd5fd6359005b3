package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes session tokens to and from JSON.
 */
public final class ContextJsonMapper {

    private static final String FIRST_KEY = StringCipher.decryptToString((new byte[]{  }));
    private static final String SECOND_KEY = StringCipher.decryptToString((new byte[]{  }));
    private static final String THIRD_KEY = StringCipher.decryptToString((new byte[]{  }));
    private static final String FOURTH_KEY = StringCipher.decryptToString((new byte[]{  }));

    public static JSONObject toJson(SessionToken token)
            throws SerializationException2 {
        try {
            final JSONObject json = new JSONObject();
            json.put(FIRST_KEY, token.clientId);
            json.put(SECOND_KEY, token.clientSecret);
            json.put(THIRD_KEY, token.accessToken);
            json.put(FOURTH_KEY, token.tokenTtlMillis);
            return json;
        } catch (JSONException jsonException) {
            throw new SerializationException2("Failed to parse json: "
                    + jsonException.getMessage(), jsonException);
        }

    }

    public static void fromJson(SessionToken token, JSONObject jsonObject)
            throws SerializationException2 {
        try {
            if (!jsonObject.isNull(FIRST_KEY)) {
                token.clientId = jsonObject.getString(FIRST_KEY);
            }

            if (!jsonObject.isNull(SECOND_KEY)) {
                token.clientSecret = jsonObject.getString(SECOND_KEY);
            }

            if (!jsonObject.isNull(THIRD_KEY)) {
                token.accessToken = jsonObject.getString(THIRD_KEY);
            }

            if (!jsonObject.isNull(FOURTH_KEY)) {
                token.tokenTtlMillis = jsonObject.getLong(FOURTH_KEY);
            }
        } catch (JSONException jsonException) {
            throw new SerializationException2("Failed to parse json: "
                    + jsonException.getMessage(), jsonException);
        }
    }

}
