/*
 * Keeps a color and an opacity read from a dimbackground JSON object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class SurveyDimBackground {

    private String color;
    private double opacity;

    public String getColor() {
        return color;
    }

    /**
     * The defaults apply only to a present object; on a fresh instance parse(null) leaves color
     * null and opacity 0.0.
     */
    public void parse(JSONObject dimBackground) {
        if (dimBackground != null) {
            color = dimBackground.optString("color", "#000000");
            opacity = dimBackground.optDouble("opacity", 0.5);
        }
    }

    public Double getOpacity() {
        return opacity;
    }

}
