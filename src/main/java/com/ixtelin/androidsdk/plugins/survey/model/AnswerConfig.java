/*
 * Holds the answer section of a survey question, filled from a JSON object by parseJson, which
 * hands each nested key to its own config object (border, padding, margin, font, choices, input
 * text, rating) and keeps the answer mode and text-mandatory flag itself. The nested objects are
 * created once with the instance and reparsed in place, so callers read them through the getters
 * after parsing. parsed records whether the last parseJson call got a non-null object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class AnswerConfig {
    private String answerMode;
    private boolean textMandatory;
    private final BorderConfig border = new BorderConfig();
    private final PaddingConfig padding = new PaddingConfig();
    private final MarginConfig margin = new MarginConfig();
    private final SurveyFont font = new SurveyFont();
    private final TextInputConfig inputText = new TextInputConfig();
    private final ChoicesConfig choices = new ChoicesConfig();
    private final ReactionsConfig rating = new ReactionsConfig();
    private boolean parsed = false;

    /**
     * Maps answerMode to a numeric kind: "single_choice" gives 1, "multi_choice" 2, "text" 3 and
     * "rating" 4. Any other string also yields 1, including the empty string that optString
     * returns for a missing answer_mode.
     */
    public int getAnswerType() {
        switch(answerMode) {
            case "text":
                return 3;
            case "multi_choice":
                return 2;
            case "single_choice":
                return 1;
            case "rating":
                return 4;
            default:
                return 1;
        }
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            // optBoolean yields false when is_text_mandatory is absent.
            textMandatory = config.optBoolean("is_text_mandatory");
            border.parseJson(config.optJSONObject("border"));
            padding.parseJson(config.optJSONObject("padding"));
            margin.parseJson(config.optJSONObject("margin"));
            font.parse(config.optJSONObject("font"));
            config.optString("background_color");
            config.optBoolean("is_required");
            choices.parseJson(config.optJSONObject("choices"));
            answerMode = config.optString("answer_mode");
            config.optBoolean("enable_padding");
            config.optBoolean("enable_margin");
            config.optBoolean("enable_border");
            inputText.parseJson(config.optJSONObject("input_text"));
            rating.parseJson(config.optJSONObject("rating"));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getAnswerMode() {
        return answerMode;
    }

    public ChoicesConfig getChoices() {
        return choices;
    }

    public SurveyFont getFont() {
        return font;
    }

    public TextInputConfig getInputText() {
        return inputText;
    }

    public MarginConfig getMargin() {
        return margin;
    }

    public ReactionsConfig getRating() {
        return rating;
    }

    public boolean isParsed() {
        return parsed;
    }

    public boolean isTextMandatory() {
        return textMandatory;
    }
}
