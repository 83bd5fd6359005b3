/*
 * Reads a gradient's direction and color list from JSON; parsed tells whether the last call got an
 * object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyGradient {

    private String direction;
    private String[] colors;
    private boolean parsed = false;

    public void parse(JSONObject gradient) {
        if (gradient != null) {
            direction = gradient.optString("direction");
            JSONArray colorArr = gradient.optJSONArray("colors");
            // colors stays null unless the array has at least one entry, and an absent or empty
            // array keeps any list from an earlier call. Entries that are not strings are stored
            // in their text form.
            if (colorArr != null) {
                if (colorArr.length() > 0) {
                    colors = new String[colorArr.length()];
                    for (int i = 0; i < colorArr.length(); i++) {
                        colors[i] = colorArr.opt(i).toString();
                    }
                }
            }
            gradient.optJSONObject("offset");
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String[] getColors() {
        return colors;
    }

    public String getDirection() {
        return direction;
    }

    public boolean isParsed() {
        return parsed;
    }

}
