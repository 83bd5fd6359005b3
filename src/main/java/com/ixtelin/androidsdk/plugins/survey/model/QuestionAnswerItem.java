/*
 * Builds one survey step from JSON by parsing its "question", "answer" and "footer" objects into
 * the question, answer and footer configs and reading the is_required flag.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONObject;

public class QuestionAnswerItem {
    private static final String LOG_TAG = "d0";
    private final QuestionConfig question = new QuestionConfig();
    private final AnswerConfig answer = new AnswerConfig();
    private final SurveyButtonBar footer = new SurveyButtonBar();
    private boolean required;

    public QuestionAnswerItem(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                // getJSONObject throws when a key is missing, which ends parsing at that point:
                // with no "answer" key the question is filled, but required stays false and the
                // footer is not parsed. The exception is caught and passed to Logger, and the
                // object is still constructed.
                question.parseJson(jsonObject.getJSONObject("question"));
                answer.parseJson(jsonObject.getJSONObject("answer"));
                required = jsonObject.optBoolean("is_required", false);
                footer.parse(jsonObject.getJSONObject("footer"));
            } catch (Exception ex) {
                Logger.e(LOG_TAG, "Unable to parse QAndAItem", null);
                Logger.debug(LOG_TAG, ex.getMessage());
            }
        }
    }

    public AnswerConfig getAnswer() {
        return answer;
    }

    public SurveyButtonBar getFooter() {
        return footer;
    }

    public QuestionConfig getQuestion() {
        return question;
    }

    public boolean isRequired() {
        return required;
    }
}
