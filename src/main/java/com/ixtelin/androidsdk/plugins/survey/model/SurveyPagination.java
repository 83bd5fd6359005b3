/*
 * Reads a pagination type and its text block from JSON.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class SurveyPagination {

    private boolean enabled = false;
    private String type;
    private TextBlockConfig paginationText = new TextBlockConfig();

    public TextBlockConfig getPaginationText() {
        return paginationText;
    }

    /**
     * enabled follows only whether an object was given; a null argument clears it but keeps the
     * previous type and text.
     */
    public void parse(JSONObject pagination) {
        if (pagination != null) {
            pagination.optInt("index");
            pagination.optInt("length");
            pagination.optBoolean("enable_numbered");
            // Empty string when absent.
            type = pagination.optString("type");
            paginationText.parseJson(pagination.optJSONObject("pagination_text"));
            enabled = true;
        } else {
            enabled = false;
        }
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
