/*
 * Reads a URL with start and end values from JSON; enabled tells whether the last parse got an
 * object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class SurveyTimedUrl {


    private int start;
    private int end;
    private String url;
    private boolean enabled = false;

    public int getEnd() {
        return end;
    }

    /**
     * Missing numbers become 0 and a missing url becomes an empty string; parse(null) clears
     * enabled but keeps the earlier values.
     */
    public void parse(JSONObject surveyTimedUrl) {
        if (surveyTimedUrl != null) {
            start = surveyTimedUrl.optInt("start");
            end = surveyTimedUrl.optInt("end");
            url = surveyTimedUrl.optString("url");
            enabled = true;
        } else {
            enabled = false;
        }
    }

    public int getStart() {
        return start;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
