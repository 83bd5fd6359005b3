package com.ixtelin.androidsdk.core.ce;

import org.json.JSONObject;

/**
 * Receives the SDK events registered for under a name in ContextEvaluator.
 */
public interface EventFilter {
    void onEvent(double timeStamp, String eventName, String screenName, JSONObject details);
}
