/*
 * Holds four padding values read from JSON through SurveyViewHelper.dpToPx, plus a set flag that
 * is true only after a non-null object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import com.ixtelin.androidsdk.plugins.survey.SurveyViewHelper;

import org.json.JSONObject;

public class PaddingConfig {

    private int left;
    private int top;
    private int right;
    private int bottom;
    private boolean set = false;

    public int getBottom() {
        return bottom;
    }

    public void parseJson(JSONObject paddingConfigJson) {
        if (paddingConfigJson != null) {
            // Each absent side defaults to 0 before conversion.
            this.top = SurveyViewHelper.dpToPx(paddingConfigJson.optInt("top",0));
            this.left = SurveyViewHelper.dpToPx(paddingConfigJson.optInt("left",0));
            this.bottom = SurveyViewHelper.dpToPx(paddingConfigJson.optInt("bottom",0));
            this.right = SurveyViewHelper.dpToPx(paddingConfigJson.optInt("right",0));
            this.set = true;
        } else {
            // Null input clears only the flag and leaves previously parsed sides in place.
            this.set = false;
        }
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public boolean isSet() {
        return set;
    }
}
