/*
 * Holds a numeric duration and its unit read from JSON.
 */
package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONObject;

public class DurationConfig {
    private String unit;
    private double value;
    private boolean loaded = false;

    public String getUnit() {
        return unit;
    }

    public void load(JSONObject data) {
        // A null object leaves earlier values and the loaded flag unchanged. Otherwise a missing
        // "val" becomes 0.0 and a missing "unit" becomes "day".
        if (data != null) {
            value = data.optDouble("val", 0.0);
            unit = data.optString("unit", "day");
            loaded = true;
        }
    }

    public double getValue() {
        return value;
    }

    public boolean isLoaded() {
        return loaded;
    }

}
