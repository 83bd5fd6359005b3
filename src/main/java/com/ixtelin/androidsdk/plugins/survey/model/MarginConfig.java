/*
 * Holds four margin values plus a flag that consumers check with isSet before applying them.
 * parseJson fills the values through SurveyViewHelper.dpToPx, while setMargins stores its
 * arguments unconverted.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import com.ixtelin.androidsdk.plugins.survey.SurveyViewHelper;

import org.json.JSONObject;

public class MarginConfig {

    private int left;
    private int top;
    private int right;
    private int bottom;
    private boolean set = false;

    public int getBottom() {
        return bottom;
    }

    /**
     * Marks the margins as set and returns this instance so calls can be chained.
     */
    public MarginConfig setMargins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        set = true;
        return this;
    }

    /**
     * Parses a json object into the margins
     *
     * @param marginConfigJson the margin config json object
     */
    public void parseJson(JSONObject marginConfigJson) {
        if (marginConfigJson != null) {
            // A missing key reads as 0 through optInt.
            this.top = SurveyViewHelper.dpToPx(marginConfigJson.optInt("top"));
            this.bottom = SurveyViewHelper.dpToPx(marginConfigJson.optInt("bottom"));
            this.left = SurveyViewHelper.dpToPx(marginConfigJson.optInt("left"));
            this.right = SurveyViewHelper.dpToPx(marginConfigJson.optInt("right"));
            this.set = true;
        } else {
            // A null object only clears the flag; the values from an earlier parse stay in the
            // fields.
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
