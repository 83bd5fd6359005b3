/*
 * Reads one carousel slide from JSON: a background colour plus text, action, padding, margin and
 * border settings, each paired with its own enable flag. The nested config objects are created
 * once per slide and load reloads them in place, so references taken from the getters stay the
 * same objects across loads.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class Slide2  {

    private String color;
    private final TextConfig text = new TextConfig();
    private boolean enableAction;
    private final ActionConfig action = new ActionConfig();

    private boolean enablePadding;
    private final PaddingConfig padding = new PaddingConfig();

    private boolean enableMargin;
    private final MarginConfig margin = new MarginConfig();

    private boolean enableBorder;
    private final BorderStyle border = new BorderStyle();

    private boolean valid;

    public ActionConfig getAction() {
        return action;
    }

    /**
     * Each nested object gets the matching sub-object, which is null when the key is missing;
     * TextConfig and BorderStyle then mark themselves invalid or disabled rather than fail. The
     * enable flags are read separately and default to false, so a slide can carry a border config
     * that is switched off.
     */
    public void load(JSONObject json) {
        if (json != null) {
            color = json.optString("color", "");

            text.load(json.optJSONObject("text"));

            enableAction = json.optBoolean("enable_action", false);
            action.parseJson(json.optJSONObject("action"));

            enablePadding = json.optBoolean("enable_padding", false);
            padding.parseJson(json.optJSONObject("padding"));

            enableMargin = json.optBoolean("enable_margin");
            margin.parse(json.optJSONObject("margin"));

            enableBorder = json.optBoolean("enable_border", false);
            border.load(json.optJSONObject("border"));

            valid = true;
        } else {
            valid = false;
        }
    }

    public BorderStyle getBorder() {
        return border;
    }

    public String getColor() {
        return color;
    }

    public MarginConfig getMargin() {
        return margin;
    }

    public PaddingConfig getPadding() {
        return padding;
    }

    public TextConfig getText() {
        return text;
    }

    public boolean isEnableAction() {
        return enableAction;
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

    public boolean isValid() {
        return valid;
    }
}
