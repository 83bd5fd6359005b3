/*
 * Parses the labels for the first and last rating into two PositionTextConfig objects.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class RatingRangeConfig {
    private final PositionTextConfig firstRating = new PositionTextConfig();

    public PositionTextConfig getFirstRating() {
        return firstRating;
    }

    private boolean parsed;
    private final PositionTextConfig lastRating = new PositionTextConfig();

    public void parseJson(JSONObject ratingRangeConfig) {
        boolean parsed = false;
        if (ratingRangeConfig != null) {
            firstRating.parseJson(ratingRangeConfig.optJSONObject("first_rating"));
            lastRating.parseJson(ratingRangeConfig.optJSONObject("last_rating"));
            // Any non-null object counts as parsed, even when both sub-objects are absent and each
            // child receives null.
            parsed = true;
        }
        this.parsed = parsed;
    }
    public PositionTextConfig getLastRating() {
        return lastRating;
    }

    public boolean isParsed() {
        return parsed;
    }

}
