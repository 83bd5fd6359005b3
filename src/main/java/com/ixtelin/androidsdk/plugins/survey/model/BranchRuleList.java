/*
 * Builds the list of branch rules from a JSON array. A null array leaves the list unchanged, and
 * each call appends to the rules already held.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.ArrayList;

import org.json.JSONArray;

public class BranchRuleList {

    private ArrayList<BranchRule> rules = new ArrayList<>();

    public ArrayList<BranchRule> getRules() {
        return rules;
    }

    public void parseJson(JSONArray rulesConfigArr) {
        if (rulesConfigArr != null) {
            for (int index = 0; index < rulesConfigArr.length(); index++) {
                BranchRule branchRule = new BranchRule();
                branchRule.parseJson(rulesConfigArr.optJSONObject(index));
                // A non-object entry gives null from optJSONObject, which BranchRule marks
                // unparsed, so the entry is dropped.
                if (branchRule.isParsed()) {
                    rules.add(branchRule);
                }
            }
        }
    }
}
