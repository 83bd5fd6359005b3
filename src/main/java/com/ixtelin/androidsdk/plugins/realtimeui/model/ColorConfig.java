/*
 * Holds a color string read from JSON, with a flag saying whether an object was supplied.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class ColorConfig {

    public String getColor () {
        return color;
    }

    /**
     * optString yields an empty string, not null, when "color" is missing; a null object clears
     * valid without clearing an earlier color.
     */
    public void parseJson (JSONObject colorConfig) {
        if (colorConfig != null) {
            this.color = colorConfig.optString("color");
            this.valid = true;
        } else {
            this.valid = false;
        }
    }

    public boolean isValid () {
        return valid;
    }

    private String color;
    private boolean valid = false;
}
