/*
 * Reads option styling from JSON: background and text colors for the active and inactive states, a
 * font, padding, margin, border and a list of text entries. The getters return the nested objects
 * and the list themselves, so callers share them with this instance.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyOptionStyle {

    private String bgColorActive;
    private String bgColorInactive;
    private String colorActive;
    private String colorInactive;
    private boolean marginEnabled;
    private boolean paddingEnabled;
    private SurveyFont font = new SurveyFont();
    private PaddingConfig padding = new PaddingConfig();
    private MarginConfig margin = new MarginConfig();
    private BorderConfig border = new BorderConfig();
    /**
     * Filled only by appending in parse, so a second parse adds to the earlier entries instead of
     * replacing them.
     */
    private final List<String> text = new ArrayList<>();

    public String getBgColorActive() {
        return bgColorActive;
    }

    /**
     * A null argument changes nothing. Colors stay raw strings, empty when absent. The margin and
     * padding flags default to false, and the nested configs are parsed whether or not their flag
     * is on.
     */
    public void parse(JSONObject options) {
        if (options != null) {
            bgColorActive = options.optString("bg_color_active");
            bgColorInactive = options.optString("bg_color_inactive");
            colorActive = options.optString("color_active");
            colorInactive = options.optString("color_inactive");
            options.optString("alignment");
            // Afterwards, font.isEnabled tells whether a font object was present.
            font.parse(options.optJSONObject("font"));
            padding.parseJson(options.optJSONObject("padding"));
            margin.parseJson(options.optJSONObject("margin"));

            border.parseJson(options.optJSONObject("border"));
            options.optBoolean("enable_border");
            marginEnabled = options.optBoolean("enable_margin");
            paddingEnabled = options.optBoolean("enable_padding");
            JSONArray textArray = options.optJSONArray("text");
            if (textArray != null) {
                for (int i = 0; i < textArray.length(); i++) {
                    // Entries that are not strings are stored in their text form.
                    text.add(textArray.optString(i));
                }
            }
        }
    }

    public String getBgColorInactive() {
        return bgColorInactive;
    }

    public String getColorActive() {
        return colorActive;
    }


    public String getColorInactive() {
        return colorInactive;
    }

    public SurveyFont getFont() {
        return font;
    }

    public MarginConfig getMargin() {
        return margin;
    }


    public PaddingConfig getPadding() {
        return padding;
    }


    public List<String> getText() {
        return text;
    }

    public boolean isMarginEnabled() {
        return marginEnabled;
    }

    public boolean isPaddingEnabled() {
        return paddingEnabled;
    }
}
