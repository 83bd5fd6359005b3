/*
 * Reads a border's color, per-corner values and per-side width from JSON, passing the nested
 * objects to Corners and Thickness. isParsed is true only after a load with a non-null object.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import org.json.JSONObject;

public class Border {

    private String color;
    private final Corners corners = new Corners();
    private final Thickness width = new Thickness();
    private boolean parsed = false;

    public String getColor() {
        return color;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            color = jsonObject.optString("color");
            corners.load(jsonObject.optJSONObject("corners"));
            width.load(jsonObject.optJSONObject("width"));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public Corners getCorners() {
        return corners;
    }

    public Thickness getWidth() {
        return width;
    }

    public boolean isParsed() {
        return parsed;
    }
}
