/*
 * Holds an integer x/y offset read from JSON, with each coordinate defaulting to 0.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class OffsetPoint {

    public int getX () {
        return x;
    }
    /**
     * A null object changes nothing, leaving the earlier coordinates and flag in place.
     */
    public void parseJson (JSONObject offset) {
        if (offset != null) {
            this.x = offset.optInt("x", 0);
            this.y = offset.optInt("y", 0);
            this.valid = true;
        }
    }

    public int getY () {
        return y;
    }

    private int x, y;
    private boolean valid = false;
}
