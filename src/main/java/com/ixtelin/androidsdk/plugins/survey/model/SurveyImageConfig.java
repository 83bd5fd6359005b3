/*
 * Holds one image's path and type, its size, position, border, margin and aspect ratio, all read
 * from JSON in parse. As a SurveyMediaSource, it supplies the type and path that
 * SurveyImageUrlCollector reads; the collector lists the image only when the type is "url".
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class SurveyImageConfig implements SurveyMediaSource {

    private String path;
    private String position;
    private int width;
    private int height;
    /**
     * null until a parse with an object; after that, an empty string when the key is missing.
     */
    private String type;
    private BorderConfig border = new BorderConfig();
    private MarginConfig margin = new MarginConfig();
    private boolean borderEnabled;
    private boolean marginEnabled;
    private boolean parsed = false;
    private SizeConfig aspectRatio = new SizeConfig();

    @Override
    public String getType() {
        return type;
    }

    /**
     * A null argument only clears parsed, and values from an earlier call remain. Missing numbers
     * become 0 and missing strings become empty.
     */
    public void parse(JSONObject image) {
        if (image != null) {
            path = image.optString("path");
            height = image.optInt("height");
            width = image.optInt("width");
            position = image.optString("position");
            borderEnabled = image.optBoolean("enable_border");
            marginEnabled = image.optBoolean("enable_margin");
            margin.parseJson(image.optJSONObject("margin"));
            type = image.optString("type");
            border.parseJson(image.optJSONObject("border"));
            aspectRatio.parseJson(image.optJSONObject("aspect_ratio"));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    @Override
    public String getPath() {
        return path;
    }

    public SizeConfig getAspectRatio() {
        return aspectRatio;
    }

    public BorderConfig getBorder() {
        return border;
    }

    public int getHeight() {
        return height;
    }

    public MarginConfig getMargin() {
        return margin;
    }

    public String getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }


    public boolean isBorderEnabled() {
        return borderEnabled;
    }

    public boolean isMarginEnabled() {
        return marginEnabled;
    }

    public boolean isParsed() {
        return parsed;
    }

}
