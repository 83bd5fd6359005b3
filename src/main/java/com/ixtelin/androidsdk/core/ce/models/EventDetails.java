/*
 * Holds the name and additional_info object of an event condition; parse uses getString and
 * getJSONObject, so both keys are required and a missing one throws JSONException.
 */
package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONException;
import org.json.JSONObject;

class EventDetails {

    String name;
    JSONObject additionalInfo;

    public JSONObject getAdditionalInfo() {
        return additionalInfo;
    }

    public void parse(JSONObject detailsJson) throws JSONException {
        name = detailsJson.getString("name");
        additionalInfo = detailsJson.getJSONObject("additional_info");
    }

    public String getName(){
        return name;
    }
}
