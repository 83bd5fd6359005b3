package com.ixtelin.androidsdk.core.models;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The current session: its id, how it started, its launch time and whether it ended fatally.
 */
public class SessionInfo {

    private String sessionId;
    private String deviceId;
    private String startType;
    private String processName;
    private boolean firstSession;
    private boolean foreground;
    private boolean fatal;
    private long launchTime;
    private long offset;
    private JSONObject config = new JSONObject();
    private int count;

    /**
     * Each call starts a new session id; the first call in a process marks the first session.
     */
    public void initialize(String deviceId, String startType, String processName, boolean newSession) {
        this.deviceId = deviceId;
        this.startType = startType;
        this.processName = processName;
        if (newSession) {
            this.sessionId = UUID.randomUUID().toString();
            this.firstSession = count == 0;
            count++;
            this.foreground = false;
            this.fatal = false;
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public boolean isFirstSession() {
        return firstSession;
    }

    public void setFatal(boolean fatal) {
        this.fatal = fatal;
    }

    public void markForeground() {
        this.foreground = true;
    }

    public void setTimes(long launchTime, long offset) {
        this.launchTime = launchTime;
        this.offset = offset;
    }

    public void setConfig(JSONObject config) {
        if (config != null)
            this.config = config;
    }

    public void updateConfig(JSONObject config) {
        setConfig(config);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("session_id", sessionId);
            json.put("device_id", deviceId);
            json.put("start_type", startType);
            json.put("process_name", processName);
            json.put("is_first_session", firstSession);
            json.put("is_foreground", foreground);
            json.put("is_fatal", fatal);
            json.put("launch_time", launchTime);
            json.put("offset", offset);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
