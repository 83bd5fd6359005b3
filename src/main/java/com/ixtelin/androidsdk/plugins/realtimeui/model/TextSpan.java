/*
 * Describes one styled span of a segmented text, marked by start and end positions, with a
 * background colour, a baseline shift and underline or strike-through flags. The constructor reads
 * all of these once.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

public class TextSpan extends CameraFlowCore {

    private final int start;
    private final int end;
    private int bgColor;
    private final int script;
    private final boolean underline;
    private final boolean strikeThrough;

    public TextSpan(JSONObject data) throws JSONException {
        super(data);
        // start and end are required; a missing or non-integer value throws out of the
        // constructor.
        this.start = data.getInt("start");
        this.end = data.getInt("end");

        String bgColorStr = data.optString("bg_color");
        try {
            this.bgColor = Color.parseColor(bgColorStr);
        } catch (IllegalArgumentException | IndexOutOfBoundsException ignored) {
            // A missing bg_color gives an empty string, which parseColor rejects, so the
            // background falls back to 0, which is fully transparent.
            this.bgColor = 0;
        }

        String scriptStr = data.optString("script", "none");

        // "sub" maps to -1, "super" maps to 1, and any other value, including an absent key, maps
        // to 0.
        switch (scriptStr) {
            case "sub":
                this.script = -1;
                break;
            case "super":
                this.script = 1;
                break;
            default:
                this.script = 0;
        }

        this.underline = data.optBoolean("underline", false);
        this.strikeThrough = data.optBoolean("strike_through", false);
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getEnd() {
        return end;
    }

    public int getScript() {
        return script;
    }

    public int getStart() {
        return start;
    }

    public boolean isStrikeThrough() {
        return strikeThrough;
    }

    public boolean isUnderline() {
        return underline;
    }
}
