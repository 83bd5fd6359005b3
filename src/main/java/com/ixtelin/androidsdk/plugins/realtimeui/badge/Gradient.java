/*
 * Reads a gradient direction and a list of color strings from JSON. Each array element is
 * converted with toString, so a non-string entry such as a number is kept in its text form. A
 * missing colors array adds nothing to the list.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Gradient {

    private String direction;
    private ArrayList<String> colors = new ArrayList<>();
    private boolean parsed = false;

    public ArrayList<String> getColors() {
        return colors;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            direction = jsonObject.optString("direction");
            JSONArray colorsArray = jsonObject.optJSONArray("colors");
            for (int i = 0; colorsArray != null && i < colorsArray.length(); i++) {
                String color = colorsArray.opt(i).toString();
                colors.add(color);
            }
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getDirection() {
        return direction;
    }

    public boolean isParsed() {
        return parsed;
    }
}
