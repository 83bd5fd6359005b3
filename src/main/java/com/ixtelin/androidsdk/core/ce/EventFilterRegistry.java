package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Hands the SDK's app, client and navigation events to the condition filters registered under
 * "group___name" (the group being "event", "ixtelin_event", "activity_event" or "screen_event")
 * or under the group alone. Events that come before the configuration is parsed wait for it.
 */
class EventFilterRegistry implements EventListener {
    private final HashMap<String, ArrayList<EventFilter>> filters = new HashMap<>();
    private final ArrayList<BaseIxtelinEvent> pending = new ArrayList<>();
    private boolean parsed = false;

    void start() {
        SDKController.getInstance().registerToEvent("app_events", this);
        SDKController.getInstance().registerToEvent("navigation_events", this);
        SDKController.getInstance().registerToEvent("clt_events", this);
    }

    void stop() {
        SDKController.getInstance().deregisterFromEvent("app_events", this);
        SDKController.getInstance().deregisterFromEvent("navigation_events", this);
        SDKController.getInstance().deregisterFromEvent("clt_events", this);
        synchronized (filters) {
            filters.clear();
        }
    }

    void register(String eventName, EventFilter filter) {
        synchronized (filters) {
            ArrayList<EventFilter> list = filters.get(eventName);
            if (list == null) filters.put(eventName, list = new ArrayList<>());
            if (!list.contains(filter)) list.add(filter);
        }
    }

    void deregister(String eventName, EventFilter filter) {
        synchronized (filters) {
            ArrayList<EventFilter> list = filters.get(eventName);
            if (list != null) list.remove(filter);
        }
    }

    Activity getCurrentActivity() {
        return SDKController.getInstance().getCurrentActivity();
    }

    void setConfigurationParsed(boolean parsed) {
        ArrayList<BaseIxtelinEvent> waiting;
        synchronized (pending) {
            this.parsed = parsed;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (BaseIxtelinEvent event : waiting) onEvent(event);
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        synchronized (pending) {
            if (!parsed) {
                pending.add(event);
                return;
            }
        }
        JSONObject data = event.getJSONData();
        String name = event.getEventName();
        String group;
        JSONObject details;
        if ("navigation_events".equals(event.getEventType())) {
            group = data.optBoolean("is_activity_bound") ? "activity_event" : "screen_event";
            details = new JSONObject();
        } else {
            group = "ixtelin".equals(data.optString("logged_by")) ? "ixtelin_event" : "event";
            details = data.optJSONObject("additional_info");
            if (details == null) details = new JSONObject();
        }
        EventCache.getInstance().putEvent(name, details);
        double time = data.optDouble("time", SDKController.getInstance().getCurrentTime());
        String screen = data.optString("name", "");
        ArrayList<EventFilter> targets = new ArrayList<>();
        synchronized (filters) {
            ArrayList<EventFilter> named = filters.get(group + "___" + name);
            if (named != null) targets.addAll(named);
            ArrayList<EventFilter> grouped = filters.get(group);
            if (grouped != null) targets.addAll(grouped);
        }
        for (EventFilter filter : targets) {
            filter.onEvent(time, name, screen, details);
        }
    }
}
