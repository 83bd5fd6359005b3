package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONObject;

/**
 * At most "limit" shows within the last "days" days.
 */
class DaysLimit {
    private int limit = Integer.MAX_VALUE;
    private int days;
    private boolean loaded = false;

    void parse(JSONObject json) {
        if (json == null) return;
        limit = json.optInt("limit", Integer.MAX_VALUE);
        days = json.optInt("days", 1);
        loaded = true;
    }

    boolean isLoaded() {
        return loaded;
    }

    int getLimit() {
        return limit;
    }

    int getDays() {
        return days;
    }
}
