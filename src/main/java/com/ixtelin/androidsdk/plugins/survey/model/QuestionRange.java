/*
 * Ties a start and end value to a follow-up question, a suggestion style and three enable flags,
 * all read from one JSON object by parseJson. Missing start or end read as 0, and the nested
 * question and suggestion are parsed even when their enable flags are false. parsed is true only
 * after a non-null object; a null one clears it but leaves the other fields.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class QuestionRange {
    private int start;
    private int end;
    private final QuestionConfig question = new QuestionConfig();
    private final SurveyOptionStyle suggestion = new SurveyOptionStyle();
    private boolean enableSuggestion;
    private boolean enableQuestion;
    private boolean enableInputText;
    private boolean parsed = false;

    public QuestionRange() {
    }

    public int getEnd() {
        return end;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            start = config.optInt("start");
            end = config.optInt("end");
            question.parseJson(config.optJSONObject("question"));
            enableSuggestion = config.optBoolean("enable_suggestion");
            suggestion.parse(config.optJSONObject("suggestion"));
            enableQuestion = config.optBoolean("enable_question");
            enableInputText = config.optBoolean("enable_input_text");
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public QuestionConfig getQuestion() {
        return question;
    }

    public int getStart() {
        return start;
    }

    public SurveyOptionStyle getSuggestion() {
        return suggestion;
    }

    public boolean isEnableInputText() {
        return enableInputText;
    }

    public boolean isEnableQuestion() {
        return enableQuestion;
    }

    public boolean isEnableSuggestion() {
        return enableSuggestion;
    }

    public boolean isParsed() {
        return parsed;
    }
}
