/*
 * Event filter for an EventBasedCondition that listens to many events. For each event it first
 * installs a new ResetOnEventListener naming that event as the condition's afterExecuteListener,
 * so the result callback knows which event caused it. It then forwards the event to the condition
 * with the SDK's current time instead of the timestamp it received.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.EventFilter;

import java.util.HashSet;

import org.json.JSONObject;

class EventDispatcher2 implements EventFilter {

    final EventBasedCondition outer;
    final Runnable        runnable;
    final HashSet         eventSet;
    final String eventName;

    EventDispatcher2(EventBasedCondition outer, Runnable runnable, String eventName, HashSet<String> eventSet) {
        this.outer = outer;
        this.runnable = runnable;
        this.eventName = eventName;
        this.eventSet = eventSet;
    }

    @Override
    public void onEvent(double timeStamp, String event, String screenName, JSONObject details) {

        outer.afterExecuteListener = new ResetOnEventListener(this, event);

        outer.onEvent(SDKController.getInstance().getCurrentTime(), event, screenName, details);
    }
}
