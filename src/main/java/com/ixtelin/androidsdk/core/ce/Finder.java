package com.ixtelin.androidsdk.core.ce;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A view query: getQ is the query and getT its kind ("simple" or "advanced").
 */
public interface Finder {
    JSONObject getQ() throws JSONException;

    String getT();
}
