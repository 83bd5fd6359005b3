/*
 * Reads a tooltip's visual layout from JSON once in its constructor: background color, centring,
 * placement above or below, distances from the edges, corner radius and a margins array. Every
 * field is final, so an instance never changes after construction, and a malformed background
 * color aborts construction with JSONException.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TooltipStyle extends DynamicDataConfig {

    public TooltipStyle (JSONObject json) throws JSONException {
        // The superclass constructor receives the same object before any key here is read.
        super(json);
        final String color = json.optString("bg_color");
        // An absent or empty bg_color is stored as null; otherwise it must be exactly seven
        // characters, such as "#FFFFFF", or construction fails.
        if (TextUtils.isEmpty(color) || color.length() == 7) {
            this.backgroundColor = (TextUtils.isEmpty(color)) ? null : color;
        } else {
            throw new JSONException("Invalid background color");
        }
        this.alignCenter = json.optBoolean("align_center", false);
        // Unset distances default to bottom 20, left 16 and top 30, and the border radius to 4.
        this.bottomDist = json.optInt("bottom_dist",20);
        this.leftDist = json.optInt("left_dist", 16);
        this.topDist =  json.optInt("top_dist", 30);
        this.posTop = json.optBoolean("pos_top", false);
        this.borderRadius = json.optInt("border_radius", 4);
        // margins is null when absent or not an array.
        this.margins = json.optJSONArray("margins");
    }
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getBorderRadius() {
        return borderRadius;
    }

    public int getBottomDist() {
        return bottomDist;
    }

    public int getLeftDist() {
        return leftDist;
    }

    public int getTopDist() {
        return topDist;
    }

    public boolean isAlignCenter() {
        return alignCenter;
    }

    public JSONArray getMargins() {
        return margins;
    }

    public boolean isPosTop() {
        return posTop;
    }

    /**
     * Set once in the constructor, like every field below.
     */
    private final boolean alignCenter;

    private final JSONArray margins;
    private final boolean posTop;
    private final int bottomDist;

    private final int topDist;
    private final int leftDist;
    private final String backgroundColor;
    private final int borderRadius;



}
