/*
 * Stores an x and y pair read from JSON. parsed is true only after a non-null object, and missing
 * keys read as 0.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class PointConfig {

    private int x;
    private int y;
    private boolean parsed = false;

    public int getX() {
        return x;
    }

    public void parseJson(JSONObject pointConfig) {
        boolean parsed = false;
        if (pointConfig != null) {
            x = pointConfig.optInt("x");
            y = pointConfig.optInt("y");
            parsed = true;
        }
        this.parsed = parsed;
    }

    public int getY() {
        return y;
    }

    public boolean isParsed() {
        return parsed;
    }
}
