package com.ixtelin.androidsdk.core.storage;

import android.content.Context;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.MetaAppEvent;
import com.ixtelin.androidsdk.core.models.ReportingChunk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the SDK's data: the events of the current session until a chunk takes them, the meta
 * events, the chunks, each event's stored count, and the user attributes (in the "apx_ua" file).
 */
public class DataHandler {

    private final List<JSONObject> events = new ArrayList<>();
    private final List<JSONObject> metaEvents = new ArrayList<>();
    private final List<ReportingChunk> chunks = new ArrayList<>();
    private JSONObject eventCounts = new JSONObject();
    private JSONObject userAttributes = new JSONObject();
    private String filesDirPath = "";
    private String sessionId;

    public synchronized void initialize(Context context) {
        filesDirPath = SDKController.getInstance().getFilesDirPath();
        JSONObject saved = Utilities.getJsonDataFromFile(filesDirPath + "apx_ua");
        if (saved != null)
            userAttributes = saved;
        JSONObject counts = Utilities.getJsonDataFromFile(filesDirPath + "apx_ec");
        if (counts != null)
            eventCounts = counts;
    }

    public synchronized void startSession(Context context, String sessionId) {
        this.sessionId = sessionId;
        events.clear();
        metaEvents.clear();
    }

    public synchronized void saveEvent(BaseIxtelinEvent event) {
        JSONObject json = event.getJSONData();
        try {
            json.put("event_type", event.getEventType());
            json.put("session_id", sessionId);
        } catch (JSONException ignored) {
        }
        events.add(json);
        String name = event.getEventName();
        try {
            eventCounts.put(name, eventCounts.optInt(name, 0) + 1);
        } catch (JSONException ignored) {
        }
        Utilities.writeJsonToFile(filesDirPath + "apx_ec", eventCounts);
    }

    public synchronized void saveMetaEvent(MetaAppEvent event) {
        metaEvents.add(event.getJSONData());
    }

    public synchronized void saveChunk(ReportingChunk chunk) {
        chunks.add(chunk);
    }

    /**
     * The count of stored events of that name; the time range is not kept with the counts.
     */
    public synchronized int getEventCount(String eventName, long[] timeRange) {
        return eventCounts.optInt(eventName, 0);
    }

    /**
     * Hands over the stored events and forgets them.
     */
    public synchronized JSONArray takeEvents() {
        JSONArray array = new JSONArray();
        for (JSONObject e : events)
            array.put(e);
        for (JSONObject e : metaEvents)
            array.put(e);
        events.clear();
        metaEvents.clear();
        return array;
    }

    public synchronized void saveUserAttributes(Attributes attributes) {
        JSONObject data = attributes.getAttributes();
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            try {
                userAttributes.put(k, data.get(k));
            } catch (JSONException ignored) {
            }
        }
        Utilities.writeJsonToFile(filesDirPath + "apx_ua", userAttributes);
    }

    public synchronized JSONObject getUserAttributes() {
        try {
            return new JSONObject(userAttributes.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public synchronized void clearUserAttributes() {
        userAttributes = new JSONObject();
        Utilities.writeJsonToFile(filesDirPath + "apx_ua", userAttributes);
    }
}
