package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONObject;

/**
 * A tooltip's close button: whether it shows, what a click does ("dismiss" or another action),
 * its style ("normal", "filled" with a shape, or "custom" from an asset), colors, margins and size
 * in dp.
 */
public class CloseButtonConfig {

    private boolean enabled;
    private boolean visible;
    private String action = "";
    private String style = "";
    private String shape = "";
    private String assetPath = "";
    private String iconColor;
    private String backgroundColor;
    private int marginTop;
    private int marginRight;
    private int height;
    private int width;

    public void parseJson(JSONObject close) {
        if (close != null) {
            enabled = close.optBoolean("enabled");
            visible = close.optBoolean("visible", true);
            action = close.optString("action");
            style = close.optString("style");
            shape = close.optString("shape");
            assetPath = close.optString("asset_path");
            iconColor = close.optString("icon_color");
            backgroundColor = close.optString("background_color");
            marginTop = close.optInt("margin_top");
            marginRight = close.optInt("margin_right");
            height = close.optInt("height");
            width = close.optInt("width");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getAction() {
        return action;
    }

    public String getStyle() {
        return style;
    }

    public String getShape() {
        return shape;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public int getIconColor() {
        return RealtimeUiHelper.parseColorOr(iconColor, Color.BLACK);
    }

    public int getBackgroundColor() {
        return RealtimeUiHelper.parseColorOr(backgroundColor, Color.TRANSPARENT);
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
