/*
 * Holds animation settings read from a JSON object: timing, repeat counts and four effect
 * sub-configurations (ripple, fade, shake, shine). load fills every field and hands each named
 * child object to that effect's own load. isParsed reports whether the last load received a
 * non-null object.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import org.json.JSONObject;

public class Animation2 {

    private String type;
    private int durationMillis;
    private int delayMillis;
    private int intraCount;
    private int interCount;
    /**
     * The effect objects are created here and never reassigned, so their getters never return
     * null. An effect whose key is missing is still loaded with null and reports isParsed false.
     */
    private Ripple ripple = new Ripple();
    private Fade fade = new Fade();
    private Shine shine = new Shine();
    private Shake shake = new Shake();

    private boolean parsed = false;

    public int getDelayMillis() {
        return delayMillis;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            type = jsonObject.optString("type");
            durationMillis = jsonObject.optInt("duration_millis");
            // delay_millis falls back to 0 explicitly. The other integers also become 0 through
            // optInt when they are absent or not numeric.
            delayMillis = jsonObject.optInt("delay_millis", 0);
            intraCount = jsonObject.optInt("intra_count");
            interCount = jsonObject.optInt("inter_count");

            ripple.load(jsonObject.optJSONObject("ripple"));
            fade.load(jsonObject.optJSONObject("fade"));
            shake.load(jsonObject.optJSONObject("shake"));
            shine.load(jsonObject.optJSONObject("shine"));

            parsed = true;
        } else {
            parsed = false;
        }
    }

    public int getDurationMillis() {
        return durationMillis;
    }

    public Fade getFade() {
        return fade;
    }

    public int getInterCount() {
        return interCount;
    }

    public int getIntraCount() {
        return intraCount;
    }

    public Ripple getRipple() {
        return ripple;
    }

    public Shake getShake() {
        return shake;
    }

    public Shine getShine() {
        return shine;
    }

    public String getType() {
        return type;
    }

    public boolean isParsed() {
        return parsed;
    }
}
