/*
 * Reads a badge shape from JSON: a type, a fill color, and a gradient and border that each have
 * their own enable flag. load always passes the nested objects to Gradient.load and Border.load,
 * so getGradient and getBorder never return null. Callers pair isGradientEnabled or
 * isBorderEnabled with the child's isParsed to decide whether to use it.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import org.json.JSONObject;

public class Shape {

    private final Border border = new Border();
    private final Gradient gradient = new Gradient();
    private String type;
    private String color;
    private boolean gradientEnabled;
    private boolean borderEnabled;
    private boolean parsed = false;

    public Border getBorder() {
        return border;
    }

    public String getColor() {
        return color;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public String getType() {
        return type;
    }

    public boolean isBorderEnabled() {
        return borderEnabled;
    }

    public boolean isGradientEnabled() {
        return gradientEnabled;
    }

    public boolean isParsed() {
        return parsed;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            type = jsonObject.optString("type");
            color = jsonObject.optString("color");
            gradientEnabled = jsonObject.optBoolean("enable_gradient");
            gradient.load(jsonObject.optJSONObject("gradient"));
            borderEnabled = jsonObject.optBoolean("enable_border");
            border.load(jsonObject.optJSONObject("border"));
            parsed = true;
        } else {
            parsed = false;
        }
    }
}
