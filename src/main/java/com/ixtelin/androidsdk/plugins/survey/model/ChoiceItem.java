/*
 * Holds one answer choice built straight from its JSON object: id, the id of the question to go to
 * next, display value, an is-other flag and a margin. With a null object every field keeps its
 * default (0, null or false) and the margin is not parsed.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class ChoiceItem {
    private int id;
    private int nextQuestionId;
    private String value;
    private boolean other;
    private MarginConfig margin = new MarginConfig();

    public ChoiceItem(JSONObject config) {
        if (config != null) {
            nextQuestionId = config.optInt("next_question_id");
            id = config.optInt("id");
            value = config.optString("value");
            other = config.optBoolean("is_other");
            margin.parseJson(config.optJSONObject("margin"));
        }
    }

    public int getId() {
        return id;
    }

    public int getNextQuestionId() {
        return nextQuestionId;
    }

    public String getValue() {
        return value;
    }

    public boolean isOther() {
        return other;
    }
}
