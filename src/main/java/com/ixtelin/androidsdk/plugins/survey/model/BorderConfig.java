/*
 * Reads a border description (color, width, corner radius, style, inactive color) from JSON; width
 * and radius are passed through SurveyViewHelper.dpToPx before being stored, while the strings are
 * kept as given.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import com.ixtelin.androidsdk.plugins.survey.SurveyViewHelper;

import org.json.JSONObject;

public class BorderConfig {
    private int width;
    private int radius;
    private String style;
    private String color;
    private String inactiveColor;
    private boolean parsed = false;

    public BorderConfig() {
    }

    public String getColor() {
        return color;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            color = config.optString("color");
            // A missing width or radius is 0 before it is passed to dpToPx.
            width = SurveyViewHelper.dpToPx(config.optInt("width", 0));
            radius = SurveyViewHelper.dpToPx(config.optInt("radius", 0));
            style = config.optString("style");
            inactiveColor = config.optString("inactive_color");
            // A null object clears parsed but leaves the earlier values in place.
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getInactiveColor() {
        return inactiveColor;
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

    public boolean isParsed() {
        return parsed;
    }
}
