package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileJsonMapper {

    private static final String VALUE_KEY = StringCipher.decryptToString((new byte[]{  }));
    private static final String DETAILS_KEY = StringCipher.decryptToString((new byte[]{  }));

    public static JSONObject toJson(TransactionAddressEntry addressEntry) throws SerializationException2 {
        try {
            final JSONObject json = new JSONObject();
            json.put(VALUE_KEY, addressEntry.type);

            if (addressEntry.address != null) {
                json.put(DETAILS_KEY, addressEntry.address.toJson());
            }

            return json;
        } catch (JSONException jsonException) {
            throw new SerializationException2("Failed to parse json: "
                    + jsonException.getMessage(), jsonException);
        }
    }

    public static void fromJson(TransactionAddressEntry addressEntry, JSONObject jsonObject) throws SerializationException2 {
        try {
            if (!jsonObject.isNull(VALUE_KEY)) {
                addressEntry.type = jsonObject.getString(VALUE_KEY);
            }

            if (!jsonObject.isNull(DETAILS_KEY)) {
                addressEntry.address = new UserAddress();
                addressEntry.address.fromJson(jsonObject.getJSONObject(DETAILS_KEY));
            }
        } catch (JSONException jsonException) {
            throw new SerializationException2("Failed to parse json: "
                    + jsonException.getMessage(), jsonException);
        }
    }
}
