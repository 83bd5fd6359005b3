package com.ixtelin.androidsdk.core.utils;

import org.json.JSONObject;

/**
 * Takes the reply of a BidiEvents request.
 */
public interface Receiver {
    void onReceive(JSONObject message);
}
