/*
 * Pairs an active and an inactive colour string read from JSON; missing keys give empty strings,
 * and a null object leaves both fields as they were, null on a new instance.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class ColorPair {
    private String activeColor;
    private String inactiveColor;

    public ColorPair() {
    }

    public String getActiveColor() {
        return activeColor;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            activeColor = config.optString("active_color");
            inactiveColor = config.optString("inactive_color");
        }
    }

    public String getInactiveColor() {
        return inactiveColor;
    }
}
