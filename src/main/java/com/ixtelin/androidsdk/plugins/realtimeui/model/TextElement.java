/*
 * Holds a text element built from JSON, with an alignment and an optional quote bar stored as a
 * colour, width and gap triple. resolveText rewrites the text in place by expanding
 * ContextEvaluator macros.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;

import org.json.JSONException;
import org.json.JSONObject;

public class TextElement extends CameraFlowCore {


    private final String alignment;

    private final int[] quote;

    private String text;

    public void replaceText(CharSequence target, CharSequence replacement) {
        text = text.replace(target, replacement);
    }

    public void setText(String text) {
        this.text = text;
    }

    public TextElement(JSONObject data) throws JSONException {
        super(data);
        // "text" is required, and a missing key throws out of the constructor; alignment defaults
        // to "start".
        this.text = data.getString("text");
        this.alignment = data.optString("alignment", "start");

        if (data.has("quote")) {
            JSONObject config = data.getJSONObject("quote");
            String colorStr = config.optString("color", "#000000");
            int gap = config.optInt("gap", 5);
            int width = config.optInt("width", 2);
            int color = 0;
            try {
                color = Color.parseColor(colorStr);
            } catch (IllegalArgumentException | IndexOutOfBoundsException ignored) {

            }
            // The order is color, width, gap. With only a gap of 8 set, this gives black, 2 and 8;
            // a bad colour string leaves the colour at 0.
            this.quote = new int[]{color, width, gap};
        } else {
            this.quote = null;
        }
    }

    public String getText() {
        return text;
    }

    public String getAlignment() {
        return alignment;
    }

    public int[] getQuote() {
        return quote;
    }

    public String resolveText() {
        // The field itself is overwritten, so later calls run on text that is already expanded.
        this.text = ContextEvaluator.getInstance().replaceAllMacros(text);
        return text;
    }
}
