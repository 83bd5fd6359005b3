package com.ixtelin.androidsdk.core.ce;

import org.json.JSONObject;

/**
 * Receives the configs of one action type ("rta", ...) that ContextEvaluator fetched or stored;
 * null when there are none.
 */
public interface ConfigurationListener {
    String getActionType();

    void applyConfig(JSONObject config);
}
