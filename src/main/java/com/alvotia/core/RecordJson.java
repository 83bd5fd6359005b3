package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Serializes {@link ProfileRecord} to and from JSON. */
public final class RecordJson {

    private static final String ownerIdKey = StringCipher.decryptToString(new byte[]{});
    private static final String recordTypeKey = StringCipher.decryptToString(new byte[]{});
    private static final String regionCodeKey = StringCipher.decryptToString(new byte[]{});
    private static final String modelIdKey = StringCipher.decryptToString(new byte[]{});
    private static final String originKey = StringCipher.decryptToString(new byte[]{});
    private static final String signatureKey = StringCipher.decryptToString(new byte[]{});
    private static final String buildVersionKey = StringCipher.decryptToString(new byte[]{});
    private static final String modelNameKey = StringCipher.decryptToString(new byte[]{});
    private static final String extraDataKey = StringCipher.decryptToString(new byte[]{});
    private static final String recordValueKey = StringCipher.decryptToString(new byte[]{});

    private RecordJson() {
    }

    public static JSONObject toJson(ProfileRecord model) throws SerializationException2 {
        try {
            JSONObject json = new JSONObject();
            json.put(ownerIdKey, model.ownerId);
            json.put(recordTypeKey, model.recordType);
            json.put(regionCodeKey, model.regionCode);
            json.put(modelIdKey, model.modelId);
            json.put(originKey, model.origin);
            json.put(signatureKey, model.signature);
            json.put(buildVersionKey, model.buildVersion);
            json.put(modelNameKey, model.modelName);
            json.put(extraDataKey, model.extraData);
            json.put(recordValueKey, model.recordValue);
            return json;
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }

    public static void fillFromJson(ProfileRecord model, JSONObject json) throws SerializationException2 {
        try {
            if (!json.isNull(ownerIdKey)) {
                model.ownerId = json.getString(ownerIdKey);
            }
            if (!json.isNull(recordTypeKey)) {
                model.recordType = json.getString(recordTypeKey);
            }
            if (!json.isNull(regionCodeKey)) {
                model.regionCode = json.getString(regionCodeKey);
            }
            if (!json.isNull(modelIdKey)) {
                model.modelId = json.getString(modelIdKey);
            }
            if (!json.isNull(originKey)) {
                model.origin = json.getString(originKey);
            }
            if (!json.isNull(signatureKey)) {
                model.signature = json.getString(signatureKey);
            }
            if (!json.isNull(buildVersionKey)) {
                model.buildVersion = json.getString(buildVersionKey);
            }
            if (!json.isNull(modelNameKey)) {
                model.modelName = json.getString(modelNameKey);
            }
            if (!json.isNull(extraDataKey)) {
                model.extraData = json.getString(extraDataKey);
            }
            if (!json.isNull(recordValueKey)) {
                model.recordValue = json.getString(recordValueKey);
            }
        } catch (JSONException e) {
            throw new SerializationException2("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
