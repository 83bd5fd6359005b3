/*
 * Describes what a survey button does, read from JSON by parseJson. The "type" key picks which
 * other keys are read: link types fill url, intent action and the create-intent flag, "ir" fills
 * an internal redirection array, and "activity" fills an activity name. additional_info is read
 * for every type, and parsed tells whether the last call had a non-null object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

public class ButtonAction {
    private String type;
    private String url;
    private String activity;
    private String intentAction;
    private boolean createIntent;
    private JSONArray additionalInfo;
    private JSONArray internalRedirection;
    private boolean parsed = false;

    public ButtonAction() {
    }

    public String getActivity() {
        return activity;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            type = config.optString("type");
            // An absent type is the empty string from optString and falls to the default branch,
            // so only additional_info is read.
            switch (type) {
                case "external":
                case "internal":
                case "deeplink":
                    // all link kinds are handled as deeplinks
                    type = "deeplink";
                    url = config.optString("url");
                    // Without intent_action the Android view action is used.
                    intentAction = config.optString(
                            "intent_action",
                            Intent.ACTION_VIEW
                    );
                    createIntent = config.optBoolean("create_intent", false);
                    break;
                case "ir":
                    internalRedirection = config.optJSONArray("internal_redirection");
                    break;
                case "activity":
                    activity = config.optString("activity");
                    break;
                default:
                    break;
            }
            additionalInfo = config.optJSONArray("additional_info");
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getIntentAction() {
        return intentAction;
    }

    public JSONArray getAdditionalInfo() {
        return additionalInfo;
    }

    public JSONArray getInternalRedirection() {
        return internalRedirection;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCreateIntent() {
        return createIntent;
    }

    public boolean isParsed() {
        return parsed;
    }
}
