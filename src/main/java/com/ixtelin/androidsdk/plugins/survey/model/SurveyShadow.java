/*
 * Reads a shadow's spread, offsets and color from JSON.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import com.ixtelin.androidsdk.plugins.survey.SurveyViewHelper;

import org.json.JSONObject;

public class SurveyShadow {

    private int spreadRadius;
    private int offsetX;
    private int offsetY;
    private String color;

    public String getColor() {
        return color;
    }

    public void parse(JSONObject shadow) {
        if (shadow != null) {
            // These values go through SurveyViewHelper.dpToPx at parse time, so the getters return
            // its results rather than the raw JSON numbers. Missing values go in as 0.
            spreadRadius = SurveyViewHelper.dpToPx(shadow.optInt("spread_radius"));
            offsetX = SurveyViewHelper.dpToPx(shadow.optInt("offset_x"));
            offsetY = SurveyViewHelper.dpToPx(shadow.optInt("offset_y"));
            // Defaults to "#FFFFFF" only for a present object; on a fresh instance parse(null)
            // leaves color null.
            color = shadow.optString("color","#FFFFFF");
        }
    }

    public int getSpreadRadius() {
        return spreadRadius;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
