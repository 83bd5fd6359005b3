/*
 * Holds one survey button's look and behaviour as read from JSON: path and type (exposed through
 * the SurveyMediaSource interface), shape, size, several colours, and nested margin, padding,
 * border, position, text and action configs. parseJson fills all of these in one pass, and the
 * nested objects are created once and reparsed in place rather than replaced. The enable flags for
 * margin, padding and border are stored apart from the nested configs, which are parsed whether or
 * not their flag is set, so the flag and the nested object's contents are independent.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

public class ButtonConfig implements SurveyMediaSource {
    private String path;
    private String type;
    private String shape;
    private String color;
    private String fillColor;
    private String activeColor;
    private String inactiveColor;
    private int width;
    private int height;
    private boolean enableMargin;
    private final MarginConfig margin = new MarginConfig();
    private boolean enablePadding;
    private PaddingConfig padding = new PaddingConfig();
    private boolean enableBorder;
    private final BorderConfig border = new BorderConfig();
    private final ItemAction action = new ItemAction();
    private final PositionConfig position = new PositionConfig();
    private final TextBlockConfig text = new TextBlockConfig();
    private boolean parsed = false;

    public ButtonConfig() {
    }

    @Override
    public String getType() {
        return type;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            path = config.optString("path");
            type = config.optString("type");
            shape = config.optString("shape");
            // height and width are stored as given, with 0 for a missing key; unlike BorderConfig,
            // they do not go through SurveyViewHelper.dpToPx here.
            height = config.optInt("height");
            // A missing fill_color becomes white, "#FFFFFF", while the other colours become the
            // empty string.
            fillColor = config.optString("fill_color", "#FFFFFF");
            width = config.optInt("width");
            activeColor = config.optString("active_color");
            inactiveColor = config.optString("inactive_color");
            border.parseJson(config.optJSONObject("border"));
            enableMargin = config.optBoolean("enable_margin");
            margin.parseJson(config.optJSONObject("margin"));
            config.optBoolean("enable_action");
            color = config.optString("color");
            enableBorder = config.optBoolean("enable_border");
            enablePadding = config.optBoolean("enable_padding");
            padding.parseJson(config.optJSONObject("padding"));
            position.parseJson(config.optJSONObject("position"));
            text.parseJson(config.optJSONObject("text"));
            config.optBoolean("enable_text");
            action.parseJson(config.optJSONObject("action"));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    @Override
    public String getPath() {
        return path;
    }

    public ItemAction getAction() {
        return action;
    }

    public String getActiveColor() {
        return activeColor;
    }

    public BorderConfig getBorder() {
        return border;
    }

    public String getColor() {
        return color;
    }

    public String getFillColor() {
        return fillColor;
    }

    public int getHeight() {
        return height;
    }

    public String getInactiveColor() {
        return inactiveColor;
    }

    public MarginConfig getMargin() {
        return margin;
    }

    public PaddingConfig getPadding() {
        return padding;
    }

    public PositionConfig getPosition() {
        return position;
    }

    public String getShape() {
        return shape;
    }

    public TextBlockConfig getText() {
        return text;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEnableBorder() {
        return enableBorder;
    }

    public boolean isEnableMargin() {
        return enableMargin;
    }

    public boolean isEnablePadding() {
        return enablePadding;
    }

    public boolean isParsed() {
        return parsed;
    }
}
