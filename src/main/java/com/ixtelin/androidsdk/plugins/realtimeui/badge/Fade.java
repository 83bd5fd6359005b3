/*
 * Reads an opacity percentage from JSON. getOpacity turns it into a fraction, so 40 gives 0.4f and
 * a missing value gives 0.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import org.json.JSONObject;

public class Fade {

    private int opacity;
    private boolean parsed = false;

    public float getOpacity() {
        if (opacity != 0) return opacity / 100.0f;
        return opacity;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            opacity = jsonObject.optInt("opacity");
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public boolean isParsed() {
        return parsed;
    }
}
