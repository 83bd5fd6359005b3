package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.ReportingChunk;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Groups the stored events into numbered chunks of the session and posts them to the chunk
 * service: when a chunk's event count is reached, when asked, and at the end of a session.
 */
class ChunkManager {

    private static final String TAG = "ChunkManager";

    private int chunkSize = 50;
    private int storedSinceLastChunk = 0;
    private int chunkNumber = 0;
    private boolean started = false;
    private String chunkPath = "chunk_path";

    void configure(JSONObject config) {
        updateConfig(config);
    }

    void updateConfig(JSONObject config) {
        if (config != null)
            chunkSize = config.optInt("chunk_size", chunkSize);
    }

    void start() {
        started = true;
    }

    void onSessionStarted() {
        storedSinceLastChunk = 0;
        chunkNumber = 0;
    }

    void onEventStored() {
        if (++storedSinceLastChunk >= chunkSize && started)
            sendChunks(false);
    }

    void onMetaEventStored() {
        storedSinceLastChunk++;
    }

    void updateChunkUrl(boolean testDevice) {
        chunkPath = testDevice ? "test_chunk_path" : "chunk_path";
    }

    void sendImmediately(boolean isFatal) {
        sendChunks(isFatal);
    }

    /**
     * Posts the events stored since the last chunk as one chunk, and records the chunk.
     */
    void sendChunks(boolean endOfSession) {
        SDKController controller = SDKController.getInstance();
        JSONArray events = controller.getDataHandler().takeEvents();
        storedSinceLastChunk = 0;
        if (events.length() == 0)
            return;
        long now = System.currentTimeMillis();
        ReportingChunk chunk = new ReportingChunk(controller.getSessionId(), ++chunkNumber, now, now, new JSONArray());
        chunk.addReportingTime(now);
        JSONObject payload = new JSONObject();
        try {
            payload.put("chunk", chunk.getJSONData());
            payload.put("session_id", controller.getSessionId());
            payload.put("device_id", controller.getDeviceID());
            payload.put("end_of_session", endOfSession);
            payload.put("events", events);
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage(), null);
        }
        controller.postDataToServer(payload.toString(), controller.getServicePathFor(chunkPath), null);
        chunk.setSentStatus(true);
        controller.storeEvent(chunk);
    }
}
