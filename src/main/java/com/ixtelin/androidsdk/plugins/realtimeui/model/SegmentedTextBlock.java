/*
 * Adds a prefix, a suffix, a style name and an ordered list of styled spans to the TooltipStyle
 * settings built from the same JSON, with one TextSpan per entry of "segments".
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SegmentedTextBlock extends TooltipStyle {

    private final List<TextSpan> segments = new ArrayList<>();
    private final String prefix;
    private final String suffix;
    private final String styleName;

    public SegmentedTextBlock(JSONObject data) throws JSONException {
        // The same object goes to the parent constructor first; the final fields below are set
        // only here.
        super(data);
        prefix = data.optString("prefix");
        suffix = data.optString("suffix");
        styleName = data.optString("style_name");
        // segments is optional. When present it must be an array of objects, or the getters throw
        // a JSONException out of the constructor.
        if (data.has("segments")) {
            parseSegments(data.getJSONArray("segments"));
        }
    }

    private void parseSegments(JSONArray array) throws JSONException {
        for (int i = 0, length = array.length(); i < length; i++) {
            segments.add(new TextSpan(array.getJSONObject(i)));
        }
    }

    public List<TextSpan> getSegments() {
        return segments;
    }

    /**
     * The text put before and after a block's text when its macros are resolved.
     */
    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getStyleName() {
        return styleName;
    }
}
