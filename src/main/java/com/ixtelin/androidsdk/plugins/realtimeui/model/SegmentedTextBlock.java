package com.ixtelin.androidsdk.plugins.realtimeui.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SegmentedTextBlock extends TooltipStyle {

    private final List<TextSpan> segments = new ArrayList<>();

    /**
     * "segments" is optional. One malformed entry throws JSONException and aborts construction of
     * the whole block.
     */
    public SegmentedTextBlock(JSONObject data) throws JSONException {
        super(data);
        if (data.has("segments")) {
            parseSegments(data.getJSONArray("segments"));
        }
    }

    private void parseSegments(JSONArray array) throws JSONException {
        // Segments keep their JSON order. Each entry must be an object, or getJSONObject throws.
        for (int i = 0, length = array.length(); i < length; i++) {
            segments.add(new TextSpan(array.getJSONObject(i)));
        }
    }

    public List<TextSpan> getSegments() {
        return segments;
    }
}
