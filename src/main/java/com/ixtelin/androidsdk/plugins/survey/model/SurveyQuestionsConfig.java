/*
 * Reads the question list and its container settings from the survey JSON: background color,
 * border, a response-based flag and a close button.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionsConfig {

    private final BorderConfig border = new BorderConfig();
    private final List<QuestionAnswerItem> questions = new ArrayList<>();
    private final ButtonConfig closeButton = new ButtonConfig();
    private String backgroundColor;
    private boolean responseBased;
    private boolean closeButtonEnabled;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * q_and_a is required: getJSONArray throws JSONException when it is missing or not an array.
     * By then border, background color and responseBased are already set, and the close button has
     * not been read. A null argument does nothing.
     */
    public void parse(JSONObject obj) throws JSONException {
        if (obj != null) {
            border.parseJson(obj.optJSONObject("border"));
            backgroundColor = obj.optString("background_color");
            obj.optBoolean("enable_border");
            responseBased = obj.optBoolean("is_response_based_survey", false);
            JSONArray jsonArray = obj.getJSONArray("q_and_a");
            // Each call appends, and every element must be a JSON object or the cast throws
            // ClassCastException.
            for (int i = 0; i < jsonArray.length(); i++) {
                questions.add(new QuestionAnswerItem((JSONObject) jsonArray.opt(i)));
            }
            closeButtonEnabled = obj.optBoolean("enable_close_button", false);
            closeButton.parseJson(obj.optJSONObject("close_button"));
        }
    }

    public BorderConfig getBorder() {
        return border;
    }

    public ButtonConfig getCloseButton() {
        return closeButton;
    }

    public List<QuestionAnswerItem> getQuestions() {
        return questions;
    }

    public boolean isCloseButtonEnabled() {
        return closeButtonEnabled;
    }

    public boolean isResponseBased() {
        return responseBased;
    }

}
