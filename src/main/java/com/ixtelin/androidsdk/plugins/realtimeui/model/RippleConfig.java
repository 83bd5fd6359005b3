/*
 * Holds ripple effect settings read from JSON: color, direction type, duration, width and opacity,
 * with a flag showing whether an object was supplied.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class RippleConfig {

    public String getColor () {
        return color;
    }

    /**
     * Missing keys give an empty color, ripple_type "outward", a duration and width of 0, and an
     * opacity of NaN from optDouble. A null object clears valid but keeps the earlier values.
     */
    public void parseJson (JSONObject ripple) {
        if (ripple != null) {
            this.color = ripple.optString("color");
            this.rippleType = ripple.optString("ripple_type", "outward");
            this.duration = ripple.optInt("duration");
            this.width = ripple.optInt("width");
            this.opacity = (float) ripple.optDouble("opacity");
            this.valid = true;
        } else {
            this.valid = false;
        }
    }

    public int getDuration () {
        return duration;
    }

    public float getOpacity () {
        return opacity;
    }

    public String getRippleType () {
        return rippleType;
    }

    public int getWidth () {
        return width;
    }

    public boolean isValid () {
        return valid;
    }

    private String color, rippleType;
    private int duration;
    private int width;
    private float opacity;
    private boolean valid;
}
