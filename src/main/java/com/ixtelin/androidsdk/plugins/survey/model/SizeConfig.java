/*
 * Holds a width and height as doubles read from JSON; a missing key gives NaN from optDouble, and
 * a null object leaves both unchanged.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class SizeConfig {
    private double width;
    private double height;

    public SizeConfig() {
    }

    public double getHeight() {
        return height;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            width = config.optDouble("width");
            height = config.optDouble("height");
        }
    }

    public double getWidth() {
        return width;
    }
}
