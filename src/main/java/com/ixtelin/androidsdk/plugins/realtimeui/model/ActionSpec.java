package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

/**
 * What a nudge's button or call to action does: its type ("dismiss", "redirect", ...), the reason
 * its dismissal is logged with, whether it opens a deep link (else an activity), and when the
 * nudge closes after it ("never" keeps it).
 */
public class ActionSpec {

    private String type = "";
    private String reason = "";
    private boolean deepLink;
    private String closeBehaviour = "";

    public void parseJson(JSONObject action) {
        if (action != null) {
            type = action.optString("type");
            reason = action.optString("reason");
            deepLink = action.optBoolean("deep_link");
            closeBehaviour = action.optString("close_behaviour");
        }
    }

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public boolean isDeepLink() {
        return deepLink;
    }

    public String getCloseBehaviour() {
        return closeBehaviour;
    }
}
