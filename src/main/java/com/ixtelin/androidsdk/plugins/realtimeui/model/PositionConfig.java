/*
 * Holds a position code, "C" by default, and an integer offset; BubbleDrawable uses them to place
 * a tooltip arrow.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class PositionConfig {
    public int getOffset () {
        return offset;
    }
    /**
     * Unlike the other configs, a null object leaves valid as it was instead of clearing it.
     */
    public void parseJson (JSONObject jsonObject) {
        if (jsonObject != null) {
            this.position = jsonObject.optString("position", "C");
            this.offset = jsonObject.optInt("offset", 0);
            this.valid = true;
        }
    }

    public String getPosition () {
        return position;
    }

    public boolean isValid () {
        return valid;
    }

    private String position = "C";
    private int offset;
    private boolean valid = false;
}
