/*
 * Reads one badge page: a text label and an icon, each with its own enable flag stored apart from
 * the parsed data. The label goes to TextConfig.load and the icon to Image2.load, both called even
 * when their objects are missing, so getLabel and getIcon never return null.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import com.ixtelin.androidsdk.plugins.realtimeui.model.TextConfig;

import org.json.JSONObject;

public class BadgeContent {

    private final TextConfig label = new TextConfig();
    private final Image2 icon = new Image2();
    private boolean labelEnabled;
    private boolean iconEnabled;
    private boolean parsed = false;

    public Image2 getIcon() {
        return icon;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            labelEnabled = jsonObject.optBoolean("enable_label");
            label.load(jsonObject.optJSONObject("label"));
            iconEnabled = jsonObject.optBoolean("enable_icon");
            icon.load(jsonObject.optJSONObject("icon"));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public TextConfig getLabel() {
        return label;
    }

    public boolean isIconEnabled() {
        return iconEnabled;
    }

    public boolean isLabelEnabled() {
        return labelEnabled;
    }
}
