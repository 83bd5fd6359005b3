/*
 * Records which screen is current as a storable event of type current_screens. The time is
 * computed once, when the event is built, from the SDK up time and the device elapsed-realtime
 * clock, so it marks creation and not serialisation. getJSONData sends the navigation id, name and
 * that time.
 */
package com.ixtelin.androidsdk.core.models;

import android.os.SystemClock;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrentScreenEvent extends BaseIxtelinEvent{
    private String navigationId;
    private String name;
    private double time;

    public static final String TAG;

    static {
        TAG = "c";
    }

    public CurrentScreenEvent(String navigation_id, String name) {
        this.navigationId=navigation_id;
        this.name=name;
        // Fixed here; calling getJSONData later does not update it.
        time=Utilities.getElapsedTime(SDKController.getInstance().getSdkUpTimeMillis(), SystemClock.elapsedRealtime());
    }

    @Override
    public String getEventType() {
        return "current_screens";
    }

    @Override
    public boolean isStorable() {
        return true;
    }

    @Override
    public JSONObject getJSONData() {
        JSONObject json= new JSONObject();
        try {
            json.put("navigation_id", navigationId);
            json.put("name", name);
            json.put("time", time);
        } catch (JSONException e) {
            // The failure is both written to the local log and reported through the SDK, and the
            // partly filled object is still returned.
            Logger.e(TAG, "unable to get current screen event json data", null);
            SDKController.getInstance().logException("unable to get current screen event json data", e);
        }
        return json;
    }
}
