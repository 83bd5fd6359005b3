/*
 * Reads a text element's content, colours, alignment, character limit, font, padding and margin
 * from JSON, and tries to build a DynamicText from the same object. The nested font, padding and
 * margin objects are final and each load reloads them in place. replaceText and setText change the
 * text after loading.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.DynamicText;

import org.json.JSONException;
import org.json.JSONObject;

public class TextConfig {
    private String text;

    private String alignment;

    private String color;

    private int maxCharacters;

    private final PaddingConfig padding = new PaddingConfig();

    private final MarginConfig margin = new MarginConfig();

    private boolean enableMargin;

    private boolean enablePadding;

    private final FontConfig2 font = new FontConfig2();

    private String backgroundColor;

    private DynamicText dynamicText = null;

    private boolean dynamic = false;
    private boolean valid = false;

    public String getAlignment() {
        return alignment;
    }

    /**
     * Replaces every literal occurrence, not a pattern match. text needs a prior load or a setText
     * with a non-null value; after a load with no "text" key it is an empty string.
     */
    public void replaceText(CharSequence target, CharSequence replacement)
    {
        text = text.replace(target, replacement);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void load(JSONObject json) {
        if (json != null) {
            backgroundColor = json.optString("background_color");
            // The limit is 150 characters unless the JSON gives another value.
            maxCharacters = json.optInt("max_characters", 150);
            text = json.optString("text");
            alignment = json.optString("alignment");
            color = json.optString("color");

            font.parse(json.optJSONObject("font"));

            enablePadding = json.optBoolean("enable_padding");
            enableMargin = json.optBoolean("enable_margin");

            padding.parseJson(json.optJSONObject("padding"));

            margin.parse(json.optJSONObject("margin"));
            dynamic = json.optBoolean("is_dyn");
            try
            {
                // DynamicText reads the whole text object. If it throws, dynamicText keeps its
                // earlier value, which is null for a new config, and load still marks the config
                // valid.
                dynamicText = new DynamicText(json);
            } catch (JSONException e)
            {
                Logger.debug("Ixtelin","failed to resolve dynamic text");
            }

            valid = true;
        } else {
            // Null input only clears valid; text and the other fields keep their earlier values.
            valid = false;
        }
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getColor() {
        return color;
    }

    public DynamicText getDynamicText() {
        return dynamicText;
    }

    public FontConfig2 getFont() {
        return font;
    }

    public MarginConfig getMargin() {
        return margin;
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }

    public PaddingConfig getPadding() {
        return padding;
    }

    public String getText() {
        return text;
    }

    public boolean isEnableMargin() {
        return enableMargin;
    }

    public boolean isEnablePadding() {
        return enablePadding;
    }

    public boolean isValid() {
        return valid;
    }
}
