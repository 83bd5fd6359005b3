/*
 * Holds the settings of one text input read from JSON: id, colors, character limit, placeholder
 * and border, each optional part with its own enable flag. parsed is true only after a non-null
 * object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class TextInputConfig {

    private int inputId;
    private String backgroundColor;
    private int maxCharacters;
    private boolean placeholderEnabled;
    private final FeedbackInput placeholder = new FeedbackInput();
    private String textColor;
    private boolean borderEnabled;
    private final BorderConfig border = new BorderConfig();
    private boolean parsed = false;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void parseJson(JSONObject input) {
        boolean parsed = false;
        if (input != null) {
            inputId = input.optInt("id");
            backgroundColor = input.optString("background_color");
            // An absent limit becomes 0, unlike TextBlockConfig, which falls back to 150.
            maxCharacters = input.optInt("max_characters");
            placeholderEnabled = input.optBoolean("enable_placeholder");
            // The placeholder and border objects are parsed whatever their enable flags say;
            // callers must check isPlaceholderEnabled and isBorderEnabled.
            placeholder.parseJson(input.optJSONObject("placeholder"));
            textColor = input.optString("text_color");
            border.parseJson(input.optJSONObject("border"));
            borderEnabled = input.optBoolean("enable_border");
            parsed = true;
        }
        // A null object clears only this flag, so values from an earlier parse remain readable.
        this.parsed = parsed;
    }

    public BorderConfig getBorder() {
        return border;
    }

    public int getInputId() {
        return inputId;
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }

    public FeedbackInput getPlaceholder() {
        return placeholder;
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean isBorderEnabled() {
        return borderEnabled;
    }

    public boolean isPlaceholderEnabled() {
        return placeholderEnabled;
    }

    public boolean isParsed() {
        return parsed;
    }
}
