/*
 * Keeps the "type" string of an item's action JSON, an empty string when the key is absent; a null
 * object leaves type unchanged.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class ItemAction {

    public String getType() {
        return type;
    }

    private String type;
    public void parseJson(JSONObject config) {
        if (config != null) {
            config.optBoolean("is_ir");
            config.optBoolean("is_within");
            config.optBoolean("is_external");
            type = config.optString("type");
            config.optString("url");
        }
    }
}
