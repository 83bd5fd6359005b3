/*
 * Copies the fourteen fields of a UserAddress to and from an org.json JSONObject, using key
 * strings that StringCipher decrypts once when the class loads. toJson builds a new object from
 * the address. fromJson writes back into an existing address only the keys that are present and
 * not null, so any absent key leaves that field as it was. Both methods wrap a JSONException in
 * SerializationException2 with the parser message, so callers handle one checked type.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapper {

    /**
     * Each key is decrypted from its byte array during static initialisation and shared by both
     * methods. toJson and fromJson must use the same KEY_n for a field, or data written by one is
     * not read back by the other.
     */
    private static final String KEY_1 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_2 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_3 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_4 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_5 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_6 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_7 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_8 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_9 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_10 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_11 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_12 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_13 =
            StringCipher.decryptToString(new byte[]{
            });

    private static final String KEY_14 =
            StringCipher.decryptToString(new byte[]{
            });

    /**
     * Returns a fresh JSONObject and reads the address fields directly, so the address must not be
     * null. The org.json put method removes the key when given a null value rather than storing
     * JSON null, so null fields are simply absent from the output.
     */
    public static JSONObject toJson(
            final UserAddress address) throws SerializationException2 {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(KEY_1, address.locale);
            jsonObject.put(KEY_2, address.countryName);
            jsonObject.put(KEY_3, address.countryCode);
            jsonObject.put(KEY_4, address.adminArea);
            jsonObject.put(KEY_5, address.subAdminArea);
            jsonObject.put(KEY_6, address.locality);
            jsonObject.put(KEY_7, address.subLocality);
            jsonObject.put(KEY_8, address.thoroughfare);
            jsonObject.put(KEY_9, address.subThoroughfare);
            jsonObject.put(KEY_10, address.postalCode);
            // A NaN or infinite coordinate makes org.json throw JSONException here, which the
            // catch below turns into SerializationException2.
            jsonObject.put(KEY_11, address.latitude);
            jsonObject.put(KEY_12, address.longitude);
            jsonObject.put(KEY_13, address.addressLine);
            jsonObject.put(KEY_14, address.areCoordinatesFromGeocoder);
            return jsonObject;
        } catch (JSONException e) {
            // The JSONException is kept as the cause, so its stack trace survives the wrapping.
            throw new SerializationException2(
                    "Failed to parse json: " + e.getMessage(), e
            );
        }
    }

    /**
     * Updates the given address in place. For example, a JSON object holding only the locality key
     * changes locality and leaves the other thirteen fields as they were.
     */
    public static void fromJson(
            final UserAddress address,
            final JSONObject json
    ) throws SerializationException2 {
        try {
            // isNull is true both for a missing key and for JSONObject.NULL. That is why fields
            // that toJson left out read back as unchanged instead of failing in getString.
            if (!json.isNull(KEY_1)) address.locale = json.getString(KEY_1);
            if (!json.isNull(KEY_2)) address.countryName = json.getString(KEY_2);
            if (!json.isNull(KEY_3)) address.countryCode = json.getString(KEY_3);
            if (!json.isNull(KEY_4)) address.adminArea = json.getString(KEY_4);
            if (!json.isNull(KEY_5)) address.subAdminArea = json.getString(KEY_5);
            if (!json.isNull(KEY_6)) address.locality = json.getString(KEY_6);
            if (!json.isNull(KEY_7)) address.subLocality = json.getString(KEY_7);
            if (!json.isNull(KEY_8)) address.thoroughfare = json.getString(KEY_8);
            if (!json.isNull(KEY_9)) address.subThoroughfare = json.getString(KEY_9);
            if (!json.isNull(KEY_10)) address.postalCode = json.getString(KEY_10);
            // getDouble accepts a number or a numeric string; any other value throws
            // JSONException.
            if (!json.isNull(KEY_11)) address.latitude = json.getDouble(KEY_11);
            if (!json.isNull(KEY_12)) address.longitude = json.getDouble(KEY_12);
            if (!json.isNull(KEY_13)) address.addressLine = json.getString(KEY_13);
            // getBoolean accepts true or false, or those words as strings in any case; other
            // values throw.
            if (!json.isNull(KEY_14)) {
                address.areCoordinatesFromGeocoder = json.getBoolean(KEY_14);
            }
        } catch (JSONException e) {
            // Fields assigned before the failing key keep their new values, so after this
            // exception the address can be partly updated.
            throw new SerializationException2(
                    "Failed to parse json: " + e.getMessage(), e
            );
        }
    }
}
