/*
 * Parses a redirect description from JSON and normalises its type. The several link aliases
 * collapse to "deeplink" and the activity aliases to "activity", each filling only the fields that
 * type uses. Callers read getType first to know which of url, activity or the internal redirection
 * array applies.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

public class RedirectConfig {
    public String getActivity () {
        return activity;
    }

    public void parseJson (JSONObject action) {
        if (action != null) {
            this.type = action.optString("type");
            // optString returns an empty string for a missing type, so the switch never sees null.
            // Unknown types keep their raw value and fill neither url nor activity.
            switch (type) {
                // All four link aliases become "deeplink"; intent_action defaults to
                // Intent.ACTION_VIEW and create_intent to false.
                case "swipe_redirect_deeplink":
                case "internal":
                case "deeplink":
                case "external": {
                    this.type = "deeplink";
                    this.url = action.optString("url");
                    this.intentAction = action.optString("intent_action", Intent.ACTION_VIEW);
                    this.createIntent = action.optBoolean("create_intent", false);
                    break;
                }
                // Both activity aliases are normalised to "activity".
                case "activity":
                case "swipe_redirect_activity": {
                    this.type = "activity";
                    this.activity = action.optString("activity");
                    break;
                }
                // "ir" keeps its type and stores only the internal_redirection array, which is
                // null when absent or not an array.
                case "ir":
                    this.internalRedirection = action.optJSONArray("internal_redirection");
                    break;
            }
            // additional_info is read for every type, and valid is set whether or not the type was
            // recognised.
            this.additionalInfo = action.optJSONArray("additional_info");
            this.valid = true;
        } else {
            this.valid = false;
        }
    }

    public String getIntentAction () {
        return intentAction;
    }

    public JSONArray getAdditionalInfo () {
        return additionalInfo;
    }

    public JSONArray getInternalRedirection () {
        return internalRedirection;
    }

    public String getType () {
        return type;
    }

    public String getUrl () {
        return url;
    }

    public boolean isCreateIntent () {
        return createIntent;
    }

    public boolean isValid () {
        return valid;
    }

    /**
     * Fields the chosen branch leaves unset keep their defaults or the values from an earlier
     * parse.
     */
    private boolean createIntent, valid = false;
    private String type, url, intentAction, activity;
    private JSONArray internalRedirection, additionalInfo;
}
