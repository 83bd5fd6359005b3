package com.ixtelin.androidsdk.core.models;

import org.json.JSONObject;

/**
 * An event dispatched through SDKController to the listeners of its event type, and stored when
 * it is storable.
 */
public abstract class BaseIxtelinEvent {

    public abstract String getEventType();

    public abstract JSONObject getJSONData();

    public String getEventName() {
        return "";
    }

    public boolean isStorable() {
        return false;
    }
}
