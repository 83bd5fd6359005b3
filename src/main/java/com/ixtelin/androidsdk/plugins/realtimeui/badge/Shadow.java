/*
 * Reads shadow spread, x and y offsets and color from JSON. Color defaults to #FFFFFF and the
 * numbers to 0, and parsed records whether the last load got an object.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import org.json.JSONObject;

public class Shadow {

    private int spreadRadius;
    private int offsetX;
    private int offsetY;
    private String color;
    private boolean parsed = false;

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            spreadRadius = jsonObject.optInt("spread_radius");
            offsetX = jsonObject.optInt("offset_x");
            offsetY = jsonObject.optInt("offset_y");
            color = jsonObject.optString("color", "#FFFFFF");
            parsed = true;
        } else {
            parsed = false;
        }
    }
}
