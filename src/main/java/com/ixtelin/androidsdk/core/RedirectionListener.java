package com.ixtelin.androidsdk.core;

import org.json.JSONArray;

/**
 * Told of the redirections a campaign action performed.
 */
public interface RedirectionListener {
    void onActionComplete(JSONArray redirections);
}
