/*
 * Holds the colour and prompt text for a feedback input read from JSON, with parsed showing
 * whether the last parseJson call had a non-null object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class FeedbackInput {
    private String color;
    private String text;
    private boolean parsed = false;

    public FeedbackInput() {
    }

    public String getColor() {
        return color;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            color = config.optString("color");
            // Without a "text" key the prompt is "please enter your feedback".
            text = config.optString(
                    "text",
                    "please enter your feedback"
            );
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getText() {
        return text;
    }

    public boolean isParsed() {
        return parsed;
    }
}
