/*
 * Reads a shine effect from JSON: a direction, a color defaulting to #FFFFFF, a gap between lines
 * and a list of ShineLine entries. lines_gap defaults to 5 and is stored after
 * RealtimeUiHelper.dpToPx.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import java.util.ArrayList;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class Shine {

    private String direction;
    private ArrayList<ShineLine> lines = new ArrayList<>();
    private int linesGap;
    private String color;
    private boolean parsed = false;

    public String getColor() {
        return color;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            direction = jsonObject.optString("direction");
            color = jsonObject.optString("color", "#FFFFFF");
            linesGap = RealtimeUiHelper.dpToPx(jsonObject.optInt("lines_gap", 5));
            JSONArray jsonArray = jsonObject.optJSONArray("lines");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ShineLine shineLine = new ShineLine();
                    // optJSONObject gives null for a non-object element. That entry is still
                    // added, but its ShineLine reports isParsed false and width 0.
                    shineLine.load(jsonArray.optJSONObject(i));
                    lines.add(shineLine);
                }
            }
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public String getDirection() {
        return direction;
    }

    public ArrayList<ShineLine> getLines() {
        return lines;
    }

    public int getLinesGap() {
        return linesGap;
    }

    public boolean isParsed() {
        return parsed;
    }
}
