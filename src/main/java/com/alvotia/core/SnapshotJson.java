/*
 * Converts the seven fields of a Snapshot to and from a JSONObject, under key names produced by
 * StringCipher.decryptToString when the class loads. toJson writes every field. fromJson copies a
 * field back only when its key is present and not JSON null, leaving the others as they were, so
 * it overlays the JSON onto an existing snapshot. Any JSONException in either direction is
 * rethrown as SerializationException2 with the original as the cause.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class SnapshotJson {
    private static final String keyFirst = StringCipher.decryptToString(new byte[]{});
    private static final String keySecond = StringCipher.decryptToString(new byte[]{});
    private static final String keyThird = StringCipher.decryptToString(new byte[]{});
    private static final String keyFourth = StringCipher.decryptToString(new byte[]{});
    private static final String keyFifth = StringCipher.decryptToString(new byte[]{});
    private static final String keySixth = StringCipher.decryptToString(new byte[]{});
    private static final String keySeventh = StringCipher.decryptToString(new byte[]{});

    public SnapshotJson() {
    }

    /**
     * The snapshot must be non-null; its fields are read directly rather than through accessors.
     */
    public static JSONObject toJson(Snapshot snapshot) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(keyFirst, snapshot.appId);
            json.put(keySecond, snapshot.visitsEnabledByDefault);
            json.put(keyThird, snapshot.screenTrackingEnabled);
            json.put(keyFourth, snapshot.privacyConsentRequired);
            json.put(keyFifth, snapshot.logEnabled);
            json.put(keySixth, snapshot.backgroundWakeupEnabled);
            json.put(keySeventh, snapshot.installedAppsCollectionEnabled);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    /**
     * Fields are assigned one by one, so an unconvertible value under a later key throws after the
     * earlier fields are already updated. getBoolean accepts a boolean or the strings "true" and
     * "false" in any case; anything else throws.
     */
    public static void fromJson(Snapshot snapshot, JSONObject json) throws SerializationException2 {
        try {
            if(!json.isNull(keyFirst)) {
                snapshot.appId = json.getString(keyFirst);
            }

            if(!json.isNull(keySecond)) {
                snapshot.visitsEnabledByDefault = json.getBoolean(keySecond);
            }

            if(!json.isNull(keyThird)) {
                snapshot.screenTrackingEnabled = json.getBoolean(keyThird);
            }

            if(!json.isNull(keyFourth)) {
                snapshot.privacyConsentRequired = json.getBoolean(keyFourth);
            }

            if(!json.isNull(keyFifth)) {
                snapshot.logEnabled = json.getBoolean(keyFifth);
            }

            if(!json.isNull(keySixth)) {
                snapshot.backgroundWakeupEnabled = json.getBoolean(keySixth);
            }

            if(!json.isNull(keySeventh)) {
                snapshot.installedAppsCollectionEnabled = json.getBoolean(keySeventh);
            }

        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
