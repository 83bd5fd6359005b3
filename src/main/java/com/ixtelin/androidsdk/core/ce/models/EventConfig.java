/*
 * Reads the events JSON block into two enable flags and two nested settings objects. The
 * goal-event sequence and the attribute settings each parse their own sub-object.
 */
package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONException;
import org.json.JSONObject;

public class EventConfig {
    private boolean goalEventsEnabled;
    private boolean attributesEnabled;
    private EventSequence goalEvents = new EventSequence();
    private AttributesConfig attributes = new AttributesConfig();
    private boolean loaded = false;

    public AttributesConfig getAttributes() {
        return attributes;
    }

    public void load(JSONObject events) throws JSONException {
        // A null block clears the loaded flag but keeps every previously parsed value and nested
        // object as it was.
        if (events != null) {
            // optBoolean yields false when the key is absent, so a missing flag disables that
            // feature.
            goalEventsEnabled = events.optBoolean("enable_goal_events");
            goalEvents.parse(events.optJSONObject("goal_events"));
            attributesEnabled = events.optBoolean("enable_attributes");
            attributes.load(events.optJSONObject("attributes"));
            loaded = true;
        } else loaded = false;
    }

    public EventSequence getGoalEvents() {
        return goalEvents;
    }

    public boolean isAttributesEnabled() {
        return attributesEnabled;
    }

    public boolean isGoalEventsEnabled() {
        return goalEventsEnabled;
    }

    public boolean isLoaded() {
        return loaded;
    }

}
