/*
 * Reads a start and an end value with an optional text block and image, each with its own enable
 * flag.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class SurveyTimedContent {

    private int start;
    private int end;
    private boolean textEnabled;
    private boolean imageEnabled;
    private TextBlockConfig text = new TextBlockConfig();
    private String textPosition;
    private SurveyImageConfig image = new SurveyImageConfig();

    public int getEnd() {
        return end;
    }

    /**
     * A null argument changes nothing. Missing start or end values become 0, and both are stored
     * as given, with no ordering check between them.
     */
    public void parse(JSONObject surveyTimedContent) {
        if (surveyTimedContent != null) {
            start = surveyTimedContent.optInt("start");
            end = surveyTimedContent.optInt("end");
            textEnabled = surveyTimedContent.optBoolean("enable_text");
            text.parseJson(surveyTimedContent.optJSONObject("text"));
            // Empty string when absent.
            textPosition = surveyTimedContent.optString("text_position");
            imageEnabled = surveyTimedContent.optBoolean("enable_image");
            // The text and image configs are parsed whatever their enable flags say.
            image.parse(surveyTimedContent.optJSONObject("image"));
        }
    }

    public SurveyImageConfig getImage() {
        return image;
    }

    public int getStart() {
        return start;
    }

    public TextBlockConfig getText() {
        return text;
    }

    public String getTextPosition() {
        return textPosition;
    }

    public boolean isImageEnabled() {
        return imageEnabled;
    }

    public boolean isTextEnabled() {
        return textEnabled;
    }
}
