/*
 * Holds a border's drawing settings read from a JSON object. load fills every field when it is
 * given an object, and otherwise only clears the enabled flag. The getters return the raw values
 * to whatever draws the border.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class BorderStyle {

    private boolean enabled = false;
    private boolean glowEnabled;

    private int width;

    private int radius;

    private String envColor;

    private String style;

    private float opacity;

    private int dotGap;

    private int dotWidth;

    /**
     * Null input leaves width, colour and the other fields at whatever an earlier load set. Absent
     * keys give 0, an empty string or false, except opacity, which defaults to 1.0, and dot width
     * and dot gap, which default to 2.
     */
    public void load(JSONObject json) {

        if (json != null) {
            width = json.optInt("width");
            radius = json.optInt("radius");
            envColor = json.optString("color");
            style = json.optString("style");
            opacity = (float) json.optDouble("opacity", 1.0);
            dotWidth = json.optInt("dot_width", 2);
            dotGap = json.optInt("dot_gap", 2);
            glowEnabled = json.optBoolean("enable_glow");
            enabled = true;
        } else {
            enabled = false;
        }
    }

    public String getColor() {
        return envColor;
    }

    public int getDotGap() {
        return dotGap;
    }

    public int getDotWidth() {
        return dotWidth;
    }

    public float getOpacity() {
        return opacity;
    }

    public int getRadius() {
        return radius;
    }

    public String getStyle() {
        return style;
    }

    public int getWidth() {
        return width;
    }

    public boolean isGlowEnabled() {
        return glowEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
