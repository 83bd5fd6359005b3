package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.ce.ApxUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Who a campaign is for: all, anonymous or identified users, and the user and session
 * attributes they must have.
 */
class AudienceFilter {
    private String userType = "ALL";
    private JSONArray userAttributes;
    private JSONArray sessionAttributes;
    private boolean valid = false;

    TextSetting parse(JSONObject audience) {
        TextSetting result = new TextSetting();
        userType = audience.optString("type", "ALL");
        JSONObject attributes = audience.optJSONObject("attributes");
        userAttributes = attributes == null ? null : attributes.optJSONArray("user");
        sessionAttributes = attributes == null ? null : attributes.optJSONArray("session");
        valid = "ALL".equals(userType) || "ANONYMOUS".equals(userType) || "NON_ANONYMOUS".equals(userType);
        result.setEnabled(valid);
        result.setText(valid ? "" : "Invalid audience type " + userType);
        return result;
    }

    boolean isValid() {
        return valid;
    }

    boolean isAnonymousOnly() {
        return "ANONYMOUS".equals(userType);
    }

    boolean isNonAnonymousOnly() {
        return "NON_ANONYMOUS".equals(userType);
    }

    boolean matchesUserAttributes(JSONObject user) {
        return ApxUtils.compareAttributesAndGetResult(userAttributes, user);
    }

    boolean matchesSessionAttributes(JSONObject session) {
        return ApxUtils.compareAttributesAndGetResult(sessionAttributes, session);
    }

    boolean matches(JSONObject user, JSONObject session) {
        return matchesUserAttributes(user) && matchesSessionAttributes(session);
    }
}
