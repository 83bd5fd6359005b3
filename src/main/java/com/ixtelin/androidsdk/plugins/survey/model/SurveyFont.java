/*
 * Reads a font's size, weight, style, family and source from JSON; enabled tells whether the last
 * parse got an object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class SurveyFont {

    private int size;
    private String weight;
    private String style;
    private String family;
    private String source;
    private boolean enabled = false;

    public String getFamily() {
        return family;
    }

    /**
     * Missing keys give size 0 and empty strings, except source, which falls back to "system".
     * parse(null) clears enabled but keeps the older values.
     */
    public void parse(JSONObject font) {
        if (font != null) {
            size = font.optInt("size");
            weight = font.optString("weight");
            style = font.optString("style");
            family = font.optString("family");
            source = font.optString("source", "system");
            enabled = true;
        } else {
            enabled = false;
        }
    }

    public int getSize() {
        return size;
    }

    public String getSource() {
        return source;
    }

    public String getStyle() {
        return style;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
