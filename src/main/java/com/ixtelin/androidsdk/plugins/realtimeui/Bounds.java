/*
 * Holds a rectangle's four edges read from a JSON object. parseBounds fills them and sets the
 * loaded flag, which stays false when it is passed null.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONException;
import org.json.JSONObject;

public class Bounds {
    private double top, bottom, left, right;
    private boolean loaded = false;

    public double getBottom() {
        return bottom;
    }

    public void parseBounds(JSONObject boundsObject) throws JSONException {
        if (boundsObject != null) {
            // getDouble throws JSONException on a missing or non-numeric key, so a failed parse
            // can leave some edges set while loaded stays false.
            top = boundsObject.getDouble("top");
            left = boundsObject.getDouble("left");
            bottom = boundsObject.getDouble("bottom");
            right = boundsObject.getDouble("right");
            loaded = true;
        }
    }

    public double getLeft() {
        return left;
    }

    public double getRight() {
        return right;
    }

    public double getTop() {
        return top;
    }

    public boolean isLoaded() {
        return loaded;
    }

}
