/*
 * Holds text styling read from JSON: the text itself, colors, alignment, a character limit, a
 * font, and margin and padding with their own enable flags. parseJson handles the flat keys itself
 * and passes nested objects to SurveyFont, PaddingConfig and MarginConfig.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class TextBlockConfig {

    private String alignment;
    private String backgroundColor;
    private String text;
    private int maxCharacters;
    private SurveyFont font = new SurveyFont();
    private String color;
    private boolean marginEnabled;
    private MarginConfig margin = new MarginConfig();
    private boolean paddingEnabled;
    private PaddingConfig padding = new PaddingConfig();
    private boolean parsed = false;

    public String getAlignment() {
        return alignment;
    }

    public void parseJson(JSONObject textBlockConfig) {
        boolean parsed = false;
        if (textBlockConfig != null) {
            backgroundColor = textBlockConfig.optString("background_color");
            // The limit falls back to 150 when the key is absent; string keys fall back to
            // optString's empty string.
            maxCharacters = textBlockConfig.optInt("max_characters",150);
            text = textBlockConfig.optString("text");
            alignment = textBlockConfig.optString("alignment");
            color = textBlockConfig.optString("color");
            font.parse(textBlockConfig.optJSONObject("font"));
            // The enable flags are read independently of the padding and margin objects, so a
            // block can carry values that are switched off, or be switched on while isSet is
            // false.
            paddingEnabled = textBlockConfig.optBoolean("enable_padding");
            marginEnabled = textBlockConfig.optBoolean("enable_margin");
            padding.parseJson(textBlockConfig.optJSONObject("padding"));
            margin.parseJson(textBlockConfig.optJSONObject("margin"));
            parsed = true;
        }
        // Null input resets parsed to false but leaves the fields from any earlier parse
        // untouched.
        this.parsed = parsed;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getColor() {
        return color;
    }

    public SurveyFont getFont() {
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

    public boolean isMarginEnabled() {
        return marginEnabled;
    }

    public boolean isPaddingEnabled() {
        return paddingEnabled;
    }

    public boolean isParsed() {
        return parsed;
    }
}
