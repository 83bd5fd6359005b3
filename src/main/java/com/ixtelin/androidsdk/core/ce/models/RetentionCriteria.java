package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONObject;

/**
 * Optional targeting by how long the user has been retained: days since the first run
 * ("retained_day" from/to), the session number ("user_session" from/to) and an event done in
 * the user's lifetime ("event_done" name).
 */
class RetentionCriteria {
    private JSONObject retainedDay;
    private JSONObject userSession;
    private String eventDone;

    void parse(JSONObject config) {
        JSONObject retention = config.optJSONObject("retention");
        retainedDay = retention == null ? null : retention.optJSONObject("retained_day");
        userSession = retention == null ? null : retention.optJSONObject("user_session");
        JSONObject event = retention == null ? null : retention.optJSONObject("event_done");
        eventDone = event == null ? null : event.optString("name", null);
    }

    private static boolean inRange(JSONObject range, long value) {
        return range == null || (value >= range.optLong("from", Long.MIN_VALUE) && value <= range.optLong("to", Long.MAX_VALUE));
    }

    boolean isRetainedDayCriteriaMet() {
        SDKController instance = SDKController.getInstance();
        long firstRun = instance.getLong("sdk_first_run_time_web", System.currentTimeMillis());
        return inRange(retainedDay, (System.currentTimeMillis() - firstRun) / 86_400_000L);
    }

    boolean isUserSessionCriteriaMet() {
        return inRange(userSession, SDKController.getInstance().getLong("session_id", 0L));
    }

    boolean isEventDoneCriteriaMet() {
        return eventDone == null || SDKController.getInstance().getEventCount(eventDone, (long[]) null) > 0;
    }
}
