/*
 * Reads an icon's settings from JSON and turns its colour strings into packed colour ints at load
 * time, so the getters return ready values. Each missing key gets a fixed default.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;

import org.json.JSONObject;

public class Icon {
    private int color;
    private String type;
    private int fillColor;
    private int offsetTop;
    private int offsetRight;
    private int height;
    private int width;
    private String path;
    private boolean enabled = false;
    private String shape;
    private String action;
    private boolean valid = false;

    public String getAction() {
        return action;
    }

    /**
     * Expects a non-null object. The JSON key for the enabled flag is "enable". valid turns true
     * once load finishes, whatever the values were.
     */
    public void load(JSONObject json) {

        enabled = json.optBoolean("enable", false);
        String envColor = json.optString("color", "#000000");
        try {
            // An unparsable colour string falls back to black.
            color = Color.parseColor(envColor);
        } catch (IllegalArgumentException e) {
            color = Color.parseColor("#000000");
        }
        envColor = json.optString("fill_color", "#FFFFFF");
        try {
            fillColor = Color.parseColor(envColor);
        } catch (IllegalArgumentException e) {
            // An unparsable fill_color falls back to the white default.
            fillColor = Color.parseColor("#FFFFFF");
        }
        type = json.optString("type", "normal");
        path = json.optString("path");
        // Defaults are an offset of 8 from the top and from the right, a 12 by 12 size, action
        // "dismiss", shape "none" and type "normal"; path defaults to an empty string.
        offsetTop = json.optInt("offset_top", 8);
        offsetRight = json.optInt("offset_right", 8);
        height = json.optInt("height", 12);
        width = json.optInt("width", 12);
        action = json.optString("action", "dismiss");
        shape = json.optString("shape", "none");
        valid = true;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }

    public int getOffsetRight() {
        return offsetRight;
    }

    public int getOffsetTop() {
        return offsetTop;
    }

    public String getPath() {
        return path;
    }

    public String getShape() {
        return shape;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isValid() {
        return valid;
    }
}
