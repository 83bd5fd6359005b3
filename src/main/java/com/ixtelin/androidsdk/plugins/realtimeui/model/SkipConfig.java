/*
 * Holds two integers, skid and distance, read from JSON, with a validity flag.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class SkipConfig {
    public int getDistance () {
        return distance;
    }
    /**
     * An absent skid or distance defaults to 0; a null object clears valid and keeps the earlier
     * values.
     */
    public void parseJson (JSONObject jsonObject) {
        if (jsonObject != null) {
            this.skid = jsonObject.optInt("skid", 0);
            this.distance = jsonObject.optInt("distance", 0);
            this.valid = true;
        } else {
            this.valid = false;
        }
    }

    public int getSkid () {
        return skid;
    }

    private int skid = 0;
    private int distance = 0;
    private boolean valid = false;
}
