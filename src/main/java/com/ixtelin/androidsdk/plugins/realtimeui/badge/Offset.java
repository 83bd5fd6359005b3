/*
 * Reads x and y offsets from JSON, each defaulting to 0 and stored after RealtimeUiHelper.dpToPx,
 * so getX and getY return converted values. isParsed tells whether the last load had an object.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONObject;

public class Offset {

    private int x;
    private int y;
    private boolean parsed = false;

    public int getX() {
        return x;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            x = RealtimeUiHelper.dpToPx(jsonObject.optInt("x", 0));
            y = RealtimeUiHelper.dpToPx(jsonObject.optInt("y", 0));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public int getY() {
        return y;
    }

    public boolean isParsed() {
        return parsed;
    }
}
