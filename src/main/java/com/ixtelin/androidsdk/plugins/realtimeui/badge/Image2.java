/*
 * Reads an image description from JSON: type, path, size, an optional margin and a position. Badge
 * treats the path as a download URL only when the type equals url. load assigns every field from
 * the object, using empty strings, 0 and false for missing keys, and passes the margin object,
 * which may be null, to MarginConfig.parse.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import com.ixtelin.androidsdk.plugins.realtimeui.model.MarginConfig;

import org.json.JSONObject;

public class Image2 {

    private String path;
    private int height;
    private int width;
    private final MarginConfig margin = new MarginConfig();
    private String position;
    private String type;
    private boolean marginEnabled;
    /**
     * Until a load with an object, getType and getPath return null, which is why Badge checks
     * isParsed before calling getType().equals.
     */
    private boolean parsed = false;

    public int getHeight() {
        return height;
    }

    public MarginConfig getMargin() {
        return margin;
    }

    public String getPath() {
        return path;
    }

    public String getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public boolean isParsed() {
        return parsed;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            type = jsonObject.optString("type");
            path = jsonObject.optString("path");
            width = jsonObject.optInt("width");
            height = jsonObject.optInt("height");
            marginEnabled = jsonObject.optBoolean("enable_margin");
            margin.parse(jsonObject.optJSONObject("margin"));
            position = jsonObject.optString("position");
            parsed = true;
        } else {
            parsed = false;
        }
    }
}
