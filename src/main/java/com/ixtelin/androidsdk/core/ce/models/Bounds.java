/*
 * Holds the four integer edges of a rectangle read from a JSON object. It also keeps a flag
 * telling callers whether parsing succeeded.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONObject;

public class Bounds {

    static private final String TAG = "e";

    private boolean isInitialized = false;
    int top;
    int bottom;
    int left;
    int right;

    public int getBottom() {
        return bottom;
    }

    /**
     * A null argument returns early, leaving the edges at 0 and the flag false. Any of the four
     * keys that is missing reads as 0, so a partial object still counts as initialized.
     */
    public void parse(JSONObject boundsJson) {
        if (boundsJson == null) {
            return;
        }
        try {
            this.top = boundsJson.optInt("top", 0);
            this.bottom = boundsJson.optInt("bottom", 0);
            this.left = boundsJson.optInt("left", 0);
            this.right = boundsJson.optInt("right", 0);
            // Set only after all four edges are assigned.
            isInitialized = true;
        } catch (Exception e) {
            Logger.debug(TAG, "Failed to initialize bounds modal due to " + e.getMessage());
        }
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public boolean isInitialized() {
        return isInitialized;
    }
}
