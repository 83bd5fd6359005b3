/*
 * Reads a bar of survey buttons from JSON: layout direction and position strings, a margin, a
 * border, and one ButtonConfig per element of the "buttons" array, kept in array order. A null
 * object leaves everything unchanged, since this class has no parsed flag.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ButtonsConfig {
    private String position;
    private ArrayList<ButtonConfig> buttons = new ArrayList<>();
    private String direction;
    private boolean enableMargin;
    private MarginConfig margin = new MarginConfig();
    private BorderConfig border = new BorderConfig();

    public ButtonsConfig() {
    }

    public String getDirection() {
        return direction;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            config.optJSONArray("buttons");
            config.optString("background_color");
            direction = config.optString("buttons_direction");
            position = config.optString("buttons_position");
            config.optBoolean("enable_border");
            border.parseJson(config.optJSONObject("border"));
            enableMargin = config.optBoolean("enable_margin");
            // When no margin object is given, setMargins is called with 16 for all four arguments
            // instead of parsing.
            if (config.optJSONObject("margin") != null) {
                margin.parseJson(config.optJSONObject("margin"));
            } else {
                margin.setMargins(16, 16, 16, 16);
            }
            JSONArray buttonsArray = config.optJSONArray("buttons");
            if (buttonsArray != null && buttonsArray.length() > 0) {
                // Buttons are appended to the existing list, which parseJson never clears, so a
                // second call adds a second set.
                for (int i = 0; i < buttonsArray.length(); i++) {
                    ButtonConfig button = new ButtonConfig();
                    button.parseJson((JSONObject) buttonsArray.opt(i));
                    buttons.add(button);
                }
            }
        }
    }

    public String getPosition() {
        return position;
    }

    public ArrayList<ButtonConfig> getButtons() {
        return buttons;
    }

    public MarginConfig getMargin() {
        return margin;
    }

    public boolean isEnableMargin() {
        return enableMargin;
    }
}
