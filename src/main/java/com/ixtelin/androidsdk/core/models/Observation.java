package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored incident (a custom error, ...) with the details particular to it.
 */
public class Observation extends BaseIxtelinEvent {

    private final String name;
    private final int level;
    private final double time;
    private JSONObject details = new JSONObject();

    public Observation(String name, int level, double time) {
        this.name = name;
        this.level = level;
        this.time = time;
    }

    public void setIncidentSpecificDetails(JSONObject details) {
        this.details = details;
    }

    @Override
    public String getEventType() {
        return "observations";
    }

    @Override
    public String getEventName() {
        return name;
    }

    @Override
    public boolean isStorable() {
        return true;
    }

    @Override
    public JSONObject getJSONData() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("level", level);
            json.put("time", time);
            json.put("details", details);
        } catch (JSONException e) {
            SDKController.getInstance().logException("ob_g_jd", e);
        }
        return json;
    }
}
