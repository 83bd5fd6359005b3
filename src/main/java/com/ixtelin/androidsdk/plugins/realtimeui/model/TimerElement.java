/*
 * Reads a badge's type, text, time format, colours, font, border and position from JSON. The
 * nested font, border and position objects are created once and reloaded in place.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import com.ixtelin.androidsdk.plugins.realtimeui.badge.Border;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Position;

import org.json.JSONObject;

public class TimerElement {
    private String type;
    private String color;
    private String text;
    private String backgroundColor;
    private String timeFormat;
    private boolean enabled = false;
    private boolean enableBorder;
    private FontConfig2 font = new FontConfig2();
    private Border border = new Border();
    private Position position = new Position();

    public TimerElement() {
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Each nested loader gets the sub-object, or null when the key is missing. Absent string keys
     * become empty strings, and enabled only records that a badge object was given.
     */
    public void load(JSONObject json) {
        if (json != null) {
            position.load(json.optJSONObject("position"));
            // enable_border is read separately from the border settings, so a border can be
            // configured and still be off.
            enableBorder = json.optBoolean("enable_border");
            border.load(json.optJSONObject("border"));
            type = json.optString("type");
            color = json.optString("color");
            backgroundColor = json.optString("background_color");

            font.parse(json.optJSONObject("font"));
            text = json.optString("text");
            timeFormat = json.optString("time_format");
            enabled = true;
        } else {
            // Null input clears enabled and leaves every other field as an earlier load set it.
            enabled = false;
        }
    }

    public Border getBorder() {
        return border;
    }

    public String getColor() {
        return color;
    }

    public FontConfig2 getFont() {
        return font;
    }

    public String getText() {
        return text;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getType() {
        return type;
    }

    public boolean isEnableBorder() {
        return enableBorder;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
