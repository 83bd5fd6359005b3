/*
 * Gathers the parts of a rating answer: timed reaction entries from "reactions", the rating
 * buttons, the labels with their enable flag, and one QuestionRange per element of "q_and_s".
 * parseJson fills the two lists in array order and reparses the final nested configs in place.
 * Both lists are appended to and never cleared, so a repeated call adds the entries again. A null
 * object changes nothing.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReactionsConfig {
    private final ArrayList<SurveyTimedContent> reactions = new ArrayList<>();
    private final RatingConfig buttons = new RatingConfig();
    private final RatingRangeConfig labels = new RatingRangeConfig();
    private final ArrayList<QuestionRange> qAndAs = new ArrayList<>();
    private boolean enableLabels;

    public RatingRangeConfig getLabels() {
        return labels;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            JSONArray array = config.optJSONArray("reactions");
            int idx = 0;
            while (idx < array.length()) {
                SurveyTimedContent obj = new SurveyTimedContent();
                obj.parse(array.optJSONObject(idx));
                reactions.add(obj);
                idx++;
            }
            buttons.parseJson(config.optJSONObject("buttons"));
            enableLabels = config.optBoolean("enable_labels");
            labels.parseJson(config.optJSONObject("labels"));
            JSONArray qS = config.optJSONArray("q_and_s");
            idx = 0;
            while (idx < qS.length()) {
                QuestionRange obj = new QuestionRange();
                // A non-object element gives null from optJSONObject, which
                // QuestionRange.parseJson handles by leaving the new range unparsed, with isParsed
                // false.
                obj.parseJson(qS.optJSONObject(idx));
                qAndAs.add(obj);
                idx++;
            }
        }
    }

    public RatingConfig getButtons() {
        return buttons;
    }

    public ArrayList<SurveyTimedContent> getReactions() {
        return reactions;
    }

    public ArrayList<QuestionRange> getQAndAs() {
        return qAndAs;
    }

    public boolean isEnableLabels() {
        return enableLabels;
    }

}
