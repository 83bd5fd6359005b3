package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the text models built from JSON (TextElement, TextSpan): the text styling that the
 * buttons and the video in-app's call to action read (color, size and its unit, font family and
 * asset, style).
 */
public class CameraFlowCore {

    private final String color;
    private final int size;
    private final String sizeUnit;
    private final String fontFamily;
    private final String fontAsset;
    private final String style;

    public CameraFlowCore(JSONObject data) throws JSONException {
        color = data.optString("color", "#000000");
        size = data.optInt("size", 14);
        sizeUnit = data.optString("size_unit", "sp");
        fontFamily = data.optString("font_family");
        fontAsset = data.optString("font_asset", "system");
        style = data.optString("style", "normal");
    }

    public String getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public String getFontAsset() {
        return fontAsset;
    }

    public String getStyle() {
        return style;
    }
}
