/*
 * Copies the three fields of a PackageRecord into a JSONObject and back, under key names computed
 * once at class load by StringCipher. Both directions turn a JSONException into a
 * SerializationException2 that keeps the original as its cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a {@link PackageRecord} to and from a {@link JSONObject}.
 */
public final class SettingsJsonCodec3 {

    private static final String keyPrimary = StringCipher.decryptToString(new byte[]{});
    private static final String keySecondary = StringCipher.decryptToString(new byte[]{});
    private static final String keyFlag = StringCipher.decryptToString(new byte[]{});

    public static JSONObject toJson( PackageRecord self ) throws SerializationException2 {

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject();

            jsonObject.put( keyPrimary, self.packageName);
            jsonObject.put( keySecondary, self.installerPackage );
            jsonObject.put( keyFlag, self.systemApp );

        } catch ( JSONException exception ) {
            throw new SerializationException2( "Failed to parse json: " + exception.getMessage(), exception );
        }

        return jsonObject;
    }

    /**
     * Fills an existing record in place: a key that is absent or holds JSON null leaves the
     * matching field at its current value, so a partial object updates only some fields.
     */
    public static void fromJson( PackageRecord self, JSONObject jsonObject) throws SerializationException2 {
        try {

            if( !jsonObject.isNull( keyPrimary )) self.packageName = jsonObject.getString(keyPrimary);
            if( !jsonObject.isNull( keySecondary )) self.installerPackage = jsonObject.getString(keySecondary);
            if( !jsonObject.isNull( keyFlag )) self.systemApp = jsonObject.getBoolean(keyFlag);

        } catch ( JSONException exception ) {
            throw new SerializationException2( "Failed to parse json: " + exception.getMessage(), exception );
        }
    }
}
