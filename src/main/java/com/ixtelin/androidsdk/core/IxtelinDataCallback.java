package com.ixtelin.androidsdk.core;

import org.json.JSONObject;

/**
 * Answers a lookup of user and session attributes: the values found, or a failure when none was.
 */
public interface IxtelinDataCallback {
    void onSuccess(JSONObject result);

    void onFailure();
}
