package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * User-attribute rules (name, operator, type, value) that end a campaign once the user matches
 * them.
 */
public class AttributesConfig {
    private JSONArray rules;

    void load(JSONObject json) {
        rules = json == null ? null : json.optJSONArray("user");
    }

    public boolean isValid() {
        return rules != null && rules.length() > 0;
    }

    JSONArray getRules() {
        return rules;
    }
}
