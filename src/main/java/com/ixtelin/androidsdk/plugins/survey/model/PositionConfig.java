/*
 * Reads a position name and a nested offset point from JSON, with parsed set true only after a
 * non-null object; on null, parsed is cleared but the position and offset keep their earlier
 * values.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class PositionConfig {
    private String position;
    private final PointConfig offset = new PointConfig();
    private boolean parsed = false;

    public PositionConfig() {
    }

    public PointConfig getOffset() {
        return offset;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            position = config.optString("position");
            offset.parseJson(config.optJSONObject("offset"));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getPosition() {
        return position;
    }

    public boolean isParsed() {
        return parsed;
    }
}
