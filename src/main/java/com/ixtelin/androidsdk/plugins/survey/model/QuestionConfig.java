/*
 * Holds one question's id, title, description and optional choice prompt, plus branching paths in
 * one of two formats, all filled by parseJson. The enable flags for title and description are
 * stored next to their text blocks, which are parsed regardless of the flags.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class QuestionConfig {
    private TextBlockConfig description = new TextBlockConfig();
    private boolean enableDescription;
    private int id;
    private boolean enableTitle;
    private TextBlockConfig title = new TextBlockConfig();
    private boolean enableChoicePrompt;
    private TextBlockConfig choicePrompt = new TextBlockConfig();
    private ChoiceMap pathsV1 = new ChoiceMap();
    private BranchRuleList pathsV2 = new BranchRuleList();
    private String pathsVersion;
    public TextBlockConfig getChoicePrompt() {
        return choicePrompt;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            enableDescription = config.optBoolean("enable_description");
            description.parseJson(config.optJSONObject("description"));
            enableTitle = config.optBoolean("enable_title");
            id = config.optInt("id");
            config.optString("answer_mode");
            title.parseJson(config.optJSONObject("title"));
            enableChoicePrompt = config.optBoolean("enable_choice_prompt");
            if (enableChoicePrompt) {
                // The choice prompt is parsed only when enable_choice_prompt is true, so with the
                // flag off it keeps its earlier or default content.
                choicePrompt.parseJson(config.optJSONObject("choice_prompt"));
            }

            // Prefer V2 paths when present
            if (config.has("paths_v2")) {
                // When both keys exist, only paths_v2 is parsed. With neither key, pathsVersion
                // stays as before, which is null on a new instance.
                pathsVersion = "v2";
                pathsV2.parseJson(config.optJSONArray("paths_v2"));
            } else if (config.has("paths")) {
                pathsVersion = "v1";
                pathsV1.parseJson(config.optJSONObject("paths"));
            }
        }
    }

    public TextBlockConfig getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }
    /**
     * After a parse that found paths, this returns "v1" or "v2" and tells which of the two path
     * getters holds the data.
     */
    public String getPathsVersion() { return pathsVersion; }
    public ChoiceMap getPathsV1() { return pathsV1; }
    public BranchRuleList getPathsV2() { return pathsV2; }

    public TextBlockConfig getTitle() {
        return title;
    }

    public boolean isEnableChoicePrompt() {
        return enableChoicePrompt;
    }

    public boolean isEnableDescription() {
        return enableDescription;
    }

    public boolean isEnableTitle() {
        return enableTitle;
    }
}
