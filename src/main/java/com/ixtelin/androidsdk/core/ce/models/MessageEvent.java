package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A campaign's state change (shown, dismissed, dropped, ...): its type names the change, and the
 * data carries the campaign's uuid and name.
 */
public class MessageEvent extends BaseIxtelinEvent {

    private final String type;
    private final String uuid;
    private final String name;

    public MessageEvent(String type, String uuid, String name) {
        this.type = type;
        this.uuid = uuid;
        this.name = name;
    }

    @Override
    public String getEventType() {
        return type;
    }

    @Override
    public String getEventName() {
        return name;
    }

    @Override
    public JSONObject getJSONData() {
        JSONObject json = new JSONObject();
        try {
            json.put("uuid", uuid);
            json.put("name", name);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
