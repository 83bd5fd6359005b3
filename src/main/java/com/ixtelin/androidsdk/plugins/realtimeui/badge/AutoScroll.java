/*
 * Reads auto-scroll settings (duration, direction, horizontal gap) from a JSON object, with
 * missing keys giving 0 or an empty string, and isParsed telling whether the last load got a
 * non-null object.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import org.json.JSONObject;

public class AutoScroll {

    private int durationMillis;
    private String direction;
    private int horizontalGap;
    private boolean parsed = false;

    public String getDirection() {
        return direction;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            durationMillis = jsonObject.optInt("duration_millis");
            direction = jsonObject.optString("direction");
            horizontalGap = jsonObject.optInt("horizontal_gap");
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public int getDurationMillis() {
        return durationMillis;
    }

    public boolean isParsed() {
        return parsed;
    }
}
