/*
 * Reads four side values (top, left, right, bottom) from JSON for Border's width. Each defaults to
 * 0 and is stored after RealtimeUiHelper.dpToPx. isParsed reports whether the last load received
 * an object; a null object leaves the earlier values in place.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONObject;

public class Thickness {

    private boolean parsed = false;
    private int top;
    private int left;
    private int right;
    private int bottom;

    public int getBottom() {
        return bottom;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            top = RealtimeUiHelper.dpToPx(jsonObject.optInt("top"));
            left = RealtimeUiHelper.dpToPx(jsonObject.optInt("left"));
            right = RealtimeUiHelper.dpToPx(jsonObject.optInt("right"));
            bottom = RealtimeUiHelper.dpToPx(jsonObject.optInt("bottom"));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public boolean isParsed() {
        return parsed;
    }
}
