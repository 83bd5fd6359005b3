/*
 * Reads ripple effect settings from JSON for Animation2. Only area goes through
 * RealtimeUiHelper.dpToPx; corner_radius is stored unconverted.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONObject;

public class Ripple {

    private int area;
    private String color;
    private int cornerRadius;
    private String shape;
    private boolean parsed;

    public int getArea() {
        return area;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            area = RealtimeUiHelper.dpToPx(jsonObject.optInt("area", 0));
            color = jsonObject.optString("color");
            cornerRadius = jsonObject.optInt("corner_radius");
            // After a load with an object, color and shape are empty strings rather than null when
            // their keys are missing.
            shape = jsonObject.optString("shape");
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getColor() {
        return color;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public String getShape() {
        return shape;
    }

    public boolean isParsed() {
        return parsed;
    }
}
