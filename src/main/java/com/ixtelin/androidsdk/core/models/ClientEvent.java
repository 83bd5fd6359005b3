package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * An event logged by the app or by the SDK itself. Its type starts as "app_events"; the
 * controller changes it for stop, action, aggregated and internal events. The attributes go out
 * as "additional_info".
 */
public class ClientEvent extends BaseIxtelinEvent {

    private final String category;
    private final String eventName;
    private final JSONObject additionalInfo;
    private final double time;
    private String eventType = "app_events";
    private String loggedBy = "customer";
    private JSONObject nudgeInfo;
    private int eventCount = -1;
    private String eventCountRange;

    @Deprecated
    public ClientEvent(String category, String eventName, HashMap<String, String> attributes) {
        this(category, eventName, attributes == null ? null : new Attributes(new JSONObject(attributes)));
    }

    public ClientEvent(String category, String eventName, Attributes attributes) {
        this.category = category;
        this.eventName = eventName;
        this.additionalInfo = attributes == null ? new JSONObject() : attributes.getAttributes();
        this.time = SDKController.getInstance().getCurrentTime();
    }

    @Override
    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String getEventName() {
        return eventName == null ? "" : eventName;
    }

    public void setLoggedBy(String loggedBy) {
        this.loggedBy = loggedBy;
    }

    public void setNudgeInfo(JSONObject nudgeInfo) {
        this.nudgeInfo = nudgeInfo;
    }

    public void setEventCount(int eventCount, String eventCountRange) {
        this.eventCount = eventCount;
        this.eventCountRange = eventCountRange;
    }

    @Override
    public boolean isStorable() {
        return true;
    }

    @Override
    public JSONObject getJSONData() {
        JSONObject json = new JSONObject();
        try {
            json.put("category", category);
            json.put("name", getEventName());
            json.put("time", time);
            json.put("logged_by", loggedBy);
            json.put("additional_info", additionalInfo);
            if (nudgeInfo != null)
                json.put("nudge_info", nudgeInfo);
            if (eventCountRange != null) {
                json.put("event_count", eventCount);
                json.put("event_count_range", eventCountRange);
            }
        } catch (JSONException e) {
            SDKController.getInstance().logException("ce_g_jd", e);
        }
        return json;
    }
}
