/*
 * Holds a width and height read from JSON as doubles, with a flag showing whether an object was
 * supplied.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class SizeConfig {
    public double getHeight () {
        return height;
    }

    /**
     * An absent width or height is stored as NaN, not 0, because optDouble returns NaN for a
     * missing key.
     */
    public void parseJson (JSONObject size) {
        if (size != null) {
            this.width = size.optDouble("width");
            this.height = size.optDouble("height");
            this.valid = true;
        } else {
            this.valid = false;
        }
    }

    public double getWidth () {
        return width;
    }

    public boolean isValid () {
        return valid;
    }

    private double width, height;
    private boolean valid = false;
}
