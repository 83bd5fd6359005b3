/*
 * Keeps a thumbnail url read from JSON. load marks the thumbnail valid when it is given an object;
 * on null it only clears that flag and keeps the earlier url.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class Thumbnail {

    private String url;

    private boolean valid = false;

    public String getUrl() {
        return url;
    }

    public void load(String id, JSONObject json, boolean isStrategyBased) {
        if (json != null) {
            url = json.optString("url");
            valid = true;
        } else {
            valid = false;
        }
    }

    public boolean isValid() {
        return valid;
    }
}
