/*
 * Reads one shine line's width from JSON, defaulting to 10 before RealtimeUiHelper.dpToPx is
 * applied. A null object leaves width unchanged (0 for a new line) and isParsed false.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONObject;

public class ShineLine {

    private int width;
    private boolean parsed = false;

    public int getWidth() {
        return width;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            width = RealtimeUiHelper.dpToPx(jsonObject.optInt("width", 10));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public boolean isParsed() {
        return parsed;
    }
}
