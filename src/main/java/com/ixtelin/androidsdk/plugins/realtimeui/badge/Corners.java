/*
 * Holds four corner values from JSON. Each defaults to 0 and is passed through
 * RealtimeUiHelper.dpToPx before being stored, so the getters return the converted numbers, not
 * the raw JSON ones.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONObject;

public class Corners {

    private int bottomLeft;
    private int bottomRight;
    private int topLeft;
    private int topRight;
    private boolean parsed = false;

    public int getBottomLeft() {
        return bottomLeft;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            topLeft = RealtimeUiHelper.dpToPx(jsonObject.optInt("top_left", 0));
            topRight = RealtimeUiHelper.dpToPx(jsonObject.optInt("top_right", 0));
            bottomRight = RealtimeUiHelper.dpToPx(jsonObject.optInt("bottom_right", 0));
            bottomLeft = RealtimeUiHelper.dpToPx(jsonObject.optInt("bottom_left", 0));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public int getBottomRight() {
        return bottomRight;
    }

    public int getTopLeft() {
        return topLeft;
    }

    public int getTopRight() {
        return topRight;
    }

    public boolean isParsed() {
        return parsed;
    }
}
