/*
 * Holds the choice list of a choice question together with its colours, border, background type,
 * randomise flag and optional minimum and maximum selection counts, all filled by parseJson. Each
 * element of the JSON "list" array becomes a ChoiceItem in array order. Colour keys that are
 * missing become empty strings, so callers receive "" rather than null after a parse.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChoicesConfig {
    private final List<ChoiceItem> list = new ArrayList<>();
    private int maxChoices;
    private int minChoices;
    private String colorActive;
    private String colorInactive;
    private String colorDisable;
    private String bgColorActive;
    private String bgColorInactive;
    private String bgColorDisable;
    private boolean maxChoicesEnabled;
    private boolean minChoicesEnabled;
    private String radioColorActive;
    private String radioColorInactive;
    private boolean randomizeChoices;
    private final BorderConfig border = new BorderConfig();
    private String bgType;

    public ChoicesConfig() {
    }

    public String getBgColorActive() {
        return bgColorActive;
    }

    public void parseJson(JSONObject config) {
        if (config != null) {
            randomizeChoices = config.optBoolean("randomize_choices");
            colorActive = config.optString("color_active");
            colorInactive = config.optString("color_inactive");
            colorDisable = config.optString("color_disable");
            radioColorActive = config.optString("radio_color_active");
            radioColorInactive = config.optString("radio_color_inactive");
            bgColorActive = config.optString("bg_color_active");
            bgColorInactive = config.optString("bg_color_inactive");
            bgColorDisable = config.optString("bg_color_disable");
            // bg_type falls back to "normal" when absent.
            bgType = config.optString("bg_type", "normal");
            border.parseJson(config.optJSONObject("border"));
            JSONArray choicesArr = config.optJSONArray("list");
            int idx = 0;
            // Items are appended to list, which is final and never cleared, so parsing twice
            // doubles the choices.
            while (idx < choicesArr.length()) {
                list.add(new ChoiceItem((JSONObject) choicesArr.opt(idx)));
                idx++;
            }
            maxChoicesEnabled = config.optBoolean("max_choices_enabled", false);
            if (maxChoicesEnabled) {
                // When the maximum is enabled but max_choices is absent, it defaults to the number
                // of choices; for a list of four entries it becomes 4. If the maximum is not
                // enabled, maxChoices keeps its earlier value, 0 on a fresh instance.
                maxChoices = config.optInt("max_choices", choicesArr.length());
            }
            minChoicesEnabled = config.optBoolean("min_choices_enabled", false);
            if (minChoicesEnabled) {
                // The minimum defaults to 0 when enabled without a value and, like the maximum, is
                // left untouched when disabled.
                minChoices = config.optInt("min_choices", 0);
            }
        }
    }

    public String getBgColorDisable() {
        return bgColorDisable;
    }

    public String getBgColorInactive() {
        return bgColorInactive;
    }

    public String getBgType() {
        return bgType;
    }

    public BorderConfig getBorder() {
        return border;
    }

    public List<ChoiceItem> getList() {
        return list;
    }

    public String getColorActive() {
        return colorActive;
    }

    public String getColorDisable() {
        return colorDisable;
    }

    public String getColorInactive() {
        return colorInactive;
    }

    public int getMaxChoices() {
        return maxChoices;
    }

    public int getMinChoices() {
        return minChoices;
    }

    public String getRadioColorActive() {
        return radioColorActive;
    }

    public String getRadioColorInactive() {
        return radioColorInactive;
    }

    public boolean isMaxChoicesEnabled() {
        return maxChoicesEnabled;
    }

    public boolean isMinChoicesEnabled() {
        return minChoicesEnabled;
    }

    public boolean isRandomizeChoices() {
        return randomizeChoices;
    }
}
