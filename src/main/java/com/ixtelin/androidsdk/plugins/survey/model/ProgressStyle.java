/*
 * Holds a line width and the progress and remaining colour strings read from JSON.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class ProgressStyle {
    private int width;
    private String progressColor;
    private String remainingColor;

    public ProgressStyle() {
    }

    public String getProgressColor() {
        return progressColor;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            // A missing width defaults to 5, while missing colours become empty strings; a null
            // object leaves all three unchanged.
            width = config.optInt("width", 5);
            progressColor = config.optString("progress_color");
            remainingColor = config.optString("remaining_color");
        }
    }

    public String getRemainingColor() {
        return remainingColor;
    }

    public int getWidth() {
        return width;
    }
}
