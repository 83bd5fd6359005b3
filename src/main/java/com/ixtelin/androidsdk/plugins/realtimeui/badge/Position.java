/*
 * Reads a badge placement from JSON: a position string and a nested Offset. The Offset is always
 * loaded, with null when the offset key is missing, so getOffset never returns null.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import org.json.JSONObject;

public class Position {

    private String position;
    private final Offset offset = new Offset();
    private boolean parsed = false;

    public Offset getOffset() {
        return offset;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            position = jsonObject.optString("position");
            offset.load(jsonObject.optJSONObject("offset"));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getPosition() {
        return position;
    }

    public boolean isParsed() {
        return parsed;
    }
}
