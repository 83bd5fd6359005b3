package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONObject;

/**
 * How often a goal event must occur: the count and its operator ("GTE", "EQ", ...).
 */
public class CountConfig {
    private int count = 1;
    private String operator = "GTE";

    void parse(JSONObject json) {
        if (json != null) {
            count = json.optInt("count", 1);
            operator = json.optString("operator", "GTE");
        }
    }

    public int getCount() {
        return count;
    }

    public String getOperator() {
        return operator;
    }
}
