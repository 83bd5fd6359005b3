/*
 * Reads a shape's corner radius, stroke colour, stroke width and opacity from JSON, and converts
 * colour and opacity into the int values a painter uses.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;

import org.json.JSONObject;

public class ShapeStyle {
    private boolean enabled = false;
    private int width;
    private float radius;
    private String strokeColor;
    private float opacity;

    public float getRadius() {
        return radius;
    }

    public void load(JSONObject json) {
        if (json != null) {
            radius = (float) json.optDouble("radius", 0.0);
            strokeColor = json.optString("stroke_color", "#ffffff");
            String envColor = json.optString("color");
            // A non-empty "color" replaces "stroke_color"; with neither key set, the stroke is
            // white.
            strokeColor = envColor.equals("") ? strokeColor : envColor;
            width = json.optInt("stroke_width", 0);
            // "width" takes precedence over "stroke_width" when present
            int widthOverride = json.optInt("width", -1);
            // -1 marks width as absent. So stroke_width 3 alone gives 3, and adding width 5 gives
            // 5.
            width = widthOverride == -1 ? width : widthOverride;
            opacity = (float) json.optDouble("opacity", 1.0);
            enabled = true;
        } else {
            enabled = false;
        }
    }

    public int getStrokeColorValue()
    {
        int value = 0;
        try {
            // An empty colour or a bare "#" returns 0, which is fully transparent; any other
            // unparsable string gives white.
            if(!strokeColor.isEmpty() && !strokeColor.equals("#")){
                value = Color.parseColor(strokeColor);
            }
        } catch (IllegalArgumentException e) {
            value = Color.parseColor("#ffffff");
        }
        return value;
    }

    public int getAlpha() {
        // Opacity 0.5 gives 127, because the cast drops the fraction of 127.5.
        return (int) (255 * opacity);
    }


    public int getWidth() {
        return width;
    }
}
