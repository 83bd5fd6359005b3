/*
 * Holds how a highlight is drawn: its color, shape, opacity, circle delta, a rectangle delta and
 * an offset. parse fills the flat values and passes the nested objects to two reused child
 * configs.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class HighlightConfig {
    public OffsetPoint getOffset () {
        return this.offset;
    }

    public int getDeltaCircle () {
        return deltaCircle;
    }

    public String getColor () {
        return color;
    }

    public float getOpacity () {
        return opacity;
    }

    public DeltaRectConfig getDeltaRect () {
        return deltaRect;
    }

    public String getShape () {
        return shape;
    }

    public boolean isValid () {
        return valid;
    }

    /**
     * Missing keys give an empty color and shape and a delta_circle of 0; opacity becomes NaN
     * because optDouble returns NaN for absent values.
     */
    public void parse (JSONObject highlightConfig) {
        if (highlightConfig != null) {
            this.color = highlightConfig.optString("color");
            this.shape = highlightConfig.optString("shape");
            this.opacity = (float) highlightConfig.optDouble("opacity");
            this.deltaCircle = highlightConfig.optInt("delta_circle");
            final JSONObject deltaRect = highlightConfig.optJSONObject("delta_rect");
            // Nested objects are passed on even when absent, as null, and the config is still
            // marked valid.
            this.deltaRect.parse(deltaRect);

            final JSONObject offset = highlightConfig.optJSONObject("offset");
            // OffsetPoint ignores a null object, so a missing offset keeps its previous
            // coordinates.
            this.offset.parseJson(offset);
            this.valid = true;
        } else {
            this.valid = false;
        }
    }

    /**
     * Both nested objects are final and reused across parses, so their getters never return null.
     */
    private final OffsetPoint offset = new OffsetPoint();
    private final DeltaRectConfig deltaRect = new DeltaRectConfig();

    private int deltaCircle;
    private float opacity;
    private String shape, color;
    private boolean valid;
}
