/*
 * Parses a font description from JSON in its constructor and exposes it read-only. The constructor
 * fails with JSONException on any missing required key or malformed color, so every instance that
 * exists holds a checked color.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FontConfig {

    /**
     * font_family, size and style are required and throw when absent; is_adaptive_text defaults to
     * true and font_source to "system".
     */
    public FontConfig (JSONObject jsonFont) throws JSONException {
        this.fontFamily = jsonFont.getString("font_family");
        this.size = jsonFont.getInt("size");
        this.adaptive = jsonFont.optBoolean("is_adaptive_text", true);
        this.style = jsonFont.getString("style");
        this.fontSource = jsonFont.optString("font_source", "system");
        // The color must be empty or exactly seven characters long, for example "#1A2B3C". A
        // missing key, a wrong length or any other failure is rethrown as JSONException carrying
        // the original message.
        try {
            final String color = jsonFont.getString("color");
            if (TextUtils.isEmpty(color) || color.length() == 7) {
                this.color = color;
            } else {
                throw new JSONException("Invalid color");
            }
        } catch (Exception ex) {
            throw new JSONException(ex.getMessage());
        }
    }

    public String getColor () {
        return color;
    }

    public String getFontFamily () {
        return fontFamily;
    }

    public int getSize () {
        return size;
    }

    public String getFontSource () {
        return fontSource;
    }

    public String getStyle () {
        return style;
    }

    public boolean isAdaptiveText () {
        return adaptive;
    }

    private String fontFamily;
    private int size;
    /**
     * This initial false is always overwritten in the constructor, where the default is true.
     */
    private boolean adaptive = false;
    private String style;
    private String fontSource;
    private String color;
}
