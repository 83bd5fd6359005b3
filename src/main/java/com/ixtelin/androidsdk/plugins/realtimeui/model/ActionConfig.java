/*
 * Holds one action read from a JSON object (its type, url and step) plus a flag that parseJson
 * sets to show whether an object was given.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class ActionConfig {
    public int getStep () {
        return step;
    }
    /**
     * A null object only clears valid and leaves earlier values in place; otherwise missing keys
     * fall back to type "dismiss", an empty url and step 0.
     */
    public void parseJson (JSONObject action) {
        if (action != null) {
            this.type = action.optString("type", "dismiss");
            this.url = action.optString("url", "");
            this.step = action.optInt("step", 0);
            this.valid = true;
        } else {
            this.valid = false;
        }
    }

    public String getType () {
        return type;
    }

    public String getUrl () {
        return url;
    }

    public boolean isValid () {
        return valid;
    }

    private String type, url;
    private int step = 0;
    private boolean valid;
}
