/*
 * Holds one rating button's value, colour, emoji and gradient from JSON; a null object leaves all
 * fields as they were.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class RatingButton2 {
    private String color;
    private String emoji;
    private final SurveyGradient gradient = new SurveyGradient();
    private int value;

    public RatingButton2() {
    }

    public String getColor() {
        return color;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            // A missing color becomes white, "#FFFFFF"; a missing value reads as 0.
            color = config.optString("color", "#FFFFFF");
            value = config.optInt("value");
            gradient.parse(config.optJSONObject("gradient"));
            emoji = config.optString("emoji");
        }
    }

    public String getEmoji() {
        return emoji;
    }

    public int getValue() {
        return value;
    }
}
