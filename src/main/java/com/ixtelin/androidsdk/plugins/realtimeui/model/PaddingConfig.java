/*
 * Holds four padding values read from JSON as dp and stored already converted through
 * RealtimeUiHelper.dpToPx.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONObject;

public class PaddingConfig {
    public int getBottom () {
        return bottom;
    }

    /**
     * Each side defaults to 0 before conversion, so the getters return converted values, not raw
     * dp. A null object clears valid and keeps the old values.
     */
    public void parseJson (JSONObject padding) {
        if (padding != null) {
            this.top = RealtimeUiHelper.dpToPx(padding.optInt("top", 0));
            this.left = RealtimeUiHelper.dpToPx(padding.optInt("left", 0));
            this.bottom = RealtimeUiHelper.dpToPx(padding.optInt("bottom", 0));
            this.right = RealtimeUiHelper.dpToPx(padding.optInt("right", 0));
            this.valid = true;
        } else {
            this.valid = false;
        }
    }

    public int getLeft () {
        return left;
    }

    public int getRight () {
        return right;
    }

    public int getTop () {
        return top;
    }

    public boolean isValid () {
        return valid;
    }

    private int top, left, bottom, right;
    private boolean valid = false;
}
