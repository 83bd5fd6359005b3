/*
 * Reads a carousel's direction, alignment and slide list from JSON, building one Slide2 per list
 * entry and keeping the slides in load order.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Carousel2 {

    private String direction;
    private String alignment;
    private final List<Slide2> slides = new ArrayList<>();

    private boolean valid;

    public String getAlignment() {
        return alignment;
    }

    /**
     * The slides list is never cleared, so a second load appends to the slides of the first.
     */
    public void load(JSONObject json) {
        if (json != null) {
            direction = json.optString("direction");
            alignment = json.optString("alignment");
            JSONArray list = json.optJSONArray("list");
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    Slide2 slide = new Slide2();
                    // A non-object entry gives null here; that slide loads as invalid but is still
                    // added, which keeps list indexes aligned with the JSON array.
                    slide.load(list.optJSONObject(i));
                    slides.add(slide);
                }
            }
            valid = true;
        } else {
            valid = false;
        }
    }

    public List<Slide2> getSlides() {
        return slides;
    }

    public String getDirection() {
        return direction;
    }

    public boolean isValid() {
        return valid;
    }
}
