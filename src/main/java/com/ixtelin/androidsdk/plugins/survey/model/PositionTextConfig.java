/*
 * Combines a position string with a text block, both taken from one JSON object; the text block is
 * reparsed in place from the "text" key, and a null object changes nothing.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class PositionTextConfig {
    private String position;
    private TextBlockConfig text = new TextBlockConfig();

    public PositionTextConfig() {
    }

    public String getPosition() {
        return position;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            position = config.optString("position");
            text.parseJson(config.optJSONObject("text"));
        }
    }

    public TextBlockConfig getText() {
        return text;
    }
}
