/*
 * Reads a button bar from JSON into a background color, configs for the next and skip buttons,
 * extra buttons, a border and a gradient. Call parse before the getters carry data; isParsed
 * reports whether the last call got a non-null object. getNextButton combines the next button's
 * own parse state with the enable flag, so callers get either a usable config or null.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyButtonBar {

    private final ButtonConfig nextButton = new ButtonConfig();
    private final List<ButtonConfig> buttons = new ArrayList<>();
    private final ButtonConfig skipButton = new ButtonConfig();
    private final BorderConfig border = new BorderConfig();
    private final com.ixtelin.androidsdk.plugins.survey.model.SurveyGradient gradient = new com.ixtelin.androidsdk.plugins.survey.model.SurveyGradient();
    private int backgroundColor;
    private boolean parsed = false;
    private boolean nextButtonEnabled;
    private boolean borderEnabled;
    private boolean gradientEnabled;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * A null argument only clears parsed; fields set by an earlier call keep their values.
     */
    public void parse(JSONObject buttonBar) {
        if (buttonBar != null) {
            // optString gives an empty string for a missing key, and Color.parseColor throws
            // IllegalArgumentException on it. So background_color must hold a color Android can
            // parse, such as "#FF0000"; when it throws, parsed is left unchanged.
            backgroundColor = Color.parseColor(buttonBar.optString("background_color"));
            // A missing enable_next_button counts as enabled, unlike the border and gradient flags
            // below, which default to false.
            nextButtonEnabled = buttonBar.optBoolean("enable_next_button", true);
            JSONObject obj = buttonBar.optJSONObject("next_button");
            nextButton.parseJson(obj);
            buttonBar.optBoolean("enable_skip_button");
            obj = buttonBar.optJSONObject("skip_button");
            skipButton.parseJson(obj);
            JSONArray buttonJson = buttonBar.optJSONArray("buttons");
            borderEnabled = buttonBar.optBoolean("enable_border");
            gradientEnabled = buttonBar.optBoolean("enable_gradient");
            border.parseJson(buttonBar.optJSONObject("border"));
            gradient.parse(buttonBar.optJSONObject("gradient"));

            ButtonConfig buttonConfig;
            if (buttonJson != null) {
                // Each call appends, so parsing twice keeps the first call's buttons as well. An
                // element that is not a JSON object makes the cast throw ClassCastException.
                for (int i = 0; i < buttonJson.length(); i++) {
                    buttonConfig = new ButtonConfig();
                    buttonConfig.parseJson((JSONObject) buttonJson.opt(i));
                    buttons.add(buttonConfig);
                }
            }
            parsed = true;
        } else {
            parsed = false;
        }
    }


    public BorderConfig getBorder() {
        return border;
    }

    public com.ixtelin.androidsdk.plugins.survey.model.SurveyGradient getGradient() {
        return gradient;
    }

    /**
     * Returns null when no next_button was given or the next button is disabled, so callers must
     * check for null.
     */
    public ButtonConfig getNextButton() {
        return nextButton.isParsed() && nextButtonEnabled ? nextButton : null;
    }

    public boolean isBorderEnabled() {
        return borderEnabled;
    }

    public boolean isGradientEnabled() {
        return gradientEnabled;
    }

    public boolean isParsed() {
        return parsed;
    }

    public boolean isNextButtonEnabled() {
        return nextButtonEnabled;
    }
}
