package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

/**
 * Insets of a rectangle on each side, in dp as the config gives them. A null object leaves the
 * sides as they were (0 at first).
 */
public class DeltaRectConfig {

    private int top, left, right, bottom;

    public void parse(JSONObject rect) {
        if (rect != null) {
            top = rect.optInt("top", 0);
            left = rect.optInt("left", 0);
            right = rect.optInt("right", 0);
            bottom = rect.optInt("bottom", 0);
        }
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
