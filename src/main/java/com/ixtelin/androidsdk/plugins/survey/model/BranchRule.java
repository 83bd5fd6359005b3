package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One branching rule: which answer choices trigger it, and whether it skips to a question or
 * redirects.
 */
public class BranchRule {

    /**
     * Specifies whether the wild card option is applied to the branch rule or not.
     */
    private boolean wildCard = false;
    /**
     * Rule choices, only parsed when the rule is not a wild card.
     */
    private ArrayList<ArrayList<Integer>> choices = new ArrayList<>();

    /**
     * Action parsed for "redirect" rules.
     */
    private ButtonAction action = new ButtonAction();

    /**
     * Action type of the rule, such as "skip" or "redirect".
     */
    private String actionType;

    /**
     * Question id parsed for "skip" rules.
     */
    private String questionId;

    /**
     * Represents whether a branch rule config was parsed into its state.
     */
    private boolean parsed = false;

    public ButtonAction getAction() {
        return action;
    }

    /**
     * Appends to the existing choices without clearing them. Every element must be an integer
     * array, or the casts throw.
     */
    public void parseChoices(JSONArray choices) {
        for (int index = 0; index < choices.length(); index++) {
            ArrayList<Integer> choiceList = new ArrayList<>();
            JSONArray choiceArray = (JSONArray) choices.opt(index);
            for (int choiceIndex = 0; choiceIndex < choiceArray.length(); choiceIndex++) {
                choiceList.add((Integer) choiceArray.opt(choiceIndex));
            }
            this.choices.add(choiceList);
        }
    }

    /**
     * A null config sets parsed to false and changes nothing else.
     */
    public void parseJson(JSONObject branchRuleConfig) {
        if (branchRuleConfig != null) {

            wildCard = branchRuleConfig.optBoolean("is_wild_card", false);
            // Wild-card rules keep an empty choice list, because the choices key is ignored.
            if (!wildCard) {
                // parse choices
                JSONArray choicesArr = branchRuleConfig.optJSONArray("choices");
                if (choicesArr != null) {
                    parseChoices(choicesArr);
                }
            }


            // parse action

            actionType = branchRuleConfig.optString("action_type");
            // optString yields the empty string, not null, when the key is missing, so the switch
            // never throws. Any other type leaves both questionId and action untouched.
            switch (actionType) {
                case "skip":
                    questionId = branchRuleConfig.optString("question_id");
                    break;
                case "redirect":
                    action.parseJson(branchRuleConfig.optJSONObject("action"));
                    break;
            }
            // Set even for unknown action types, so such rules still count as parsed.
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getActionType() {
        return actionType;
    }

    public ArrayList<ArrayList<Integer>> getChoices() {
        return choices;
    }

    public String getQuestionId() {
        return questionId;
    }

    public boolean isParsed() {
        return parsed;
    }

    public boolean isWildCard() {
        return wildCard;
    }
}
