/*
 * Registers a listener with the shared ContextEvaluator for each event name in the array. When any
 * one of those events fires, its listener removes itself and marks the registrar inactive.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.EventFilter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EventFilterRegistrar {
    private boolean active = true;

    void registerFilters(JSONArray events) {
        if (events == null) return;
        int l;
        if ((l = events.length()) < 1) return;
        ContextEvaluator evaluator = ContextEvaluator.getInstance();
        try {
            for (int i = 0; i < l; ++i) {
                // The prefix builds the key under which the evaluator tracks this app event; for
                // example, "purchase" becomes "app_event___purchase".
                final String eventKey = "app_event___" + events.getString(i);
                evaluator.registerToEventFilter(eventKey, new EventFilter() {
                    @Override
                    public void onEvent(double count, String eventName, String uid, JSONObject params) {
                        // Only this listener is removed, so the listeners for the other event
                        // names stay registered.
                        evaluator.deregisterFromEventFilter(eventKey, this);
                        active = false;
                    }
                });
            }
        } catch (JSONException ex) {
            // Listeners registered before the failing entry stay in place, but the registrar is
            // already reported inactive.
            active = false;
        }
    }

    boolean isActive() {
        return active;
    }
}
