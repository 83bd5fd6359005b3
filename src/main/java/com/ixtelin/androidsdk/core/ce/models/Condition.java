/*
 * Turns one JSON rule into a condition: its own fields plus nested trigger, details, count,
 * time-bound and time-limit objects, which the rest of the package reads through getters. Call
 * parse before any getter, since getEventName relies on eventType being set there. Required keys
 * are read with getX calls, which throw a JSONException when the key is absent. That exception is
 * logged and reported, and parse returns false, but fields filled before the failure keep their
 * new values. Optional keys fall back to the defaults given in parse or to the field initializers.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.HashSet;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Condition {

    private String conditionId;
    private String type;
    private Trigger trigger = new Trigger();
    private EventDetails details = new EventDetails();
    private CountConfig countConfig = new CountConfig();
    private TimeBounds timeBounds = new TimeBounds();
    long findInterval = 0;
    long timeout = 0;
    boolean isActivity = false;
    String combineOperator = "AND";
    String preOp = "", postOp = "";
    double threshold = 0.0;
    int sequence = -1; // by default, sequence is -1
    String screen;
    private String conditionType = "single";
    String eventType;
    String activity;
    String viewId;
    String searchType;
    JSONObject avfConfig;
    private boolean timeEnabled = false;
    private TimeLimit timeLimit = new TimeLimit();
    private String eventCategory;
    private JSONArray conditionsV2 = null;
    private String sequenceType = "unordered"; // by default "unordered" as type
    private HashSet<String> excludeEvents = new HashSet<>();


    String getActivity() {
        return activity;
    }

    public boolean parse(JSONObject jsonObject) {
        try {
            // Without "_id" a random UUID is used, so every condition has an id, though it differs
            // on each parse.
            conditionId = jsonObject.optString("_id", UUID.randomUUID().toString());
            conditionType = jsonObject.optString("condition_type", "single");

            // Only group conditions read conditions_v2 and sequence_type; for "single",
            // conditionsV2 stays null and sequenceType stays "unordered".
            if (conditionType.equals("group")) {
                conditionsV2 = jsonObject.optJSONArray("conditions_v2");
                sequenceType = jsonObject.optString("sequence_type", "unordered");
            }

            type = jsonObject.optString("type", "did");
            timeEnabled = jsonObject.optBoolean("time_enabled", false);
            // The "time" object is required only when time_enabled is true; if it is missing then,
            // parse fails.
            if (timeEnabled) {
                // getting the details of time
                timeLimit.parse(jsonObject.getJSONObject("time"));
            }

            eventCategory = jsonObject.optString("event_category", "specific_event");

            if (jsonObject.has("exclude_events")) {
                JSONArray excluded = jsonObject.optJSONArray("exclude_events");
                if (excluded != null)
                    for (int i = 0; i < excluded.length(); i++) {
                        String event = (String) excluded.get(i);
                        // Empty names are skipped, and the set drops duplicates, so ["a","","a"]
                        // yields {"a"}.
                        if (!event.isEmpty()) {
                            excludeEvents.add(event);
                        }
                    }
            }

            // All four nested objects are required, and so is each key inside them; any gap makes
            // parse return false.
            trigger.parse(jsonObject.getJSONObject("trigger"));
            details.parse(jsonObject.getJSONObject("details"));
            countConfig.parse(jsonObject.getJSONObject("count_config"));
            timeBounds.parse(jsonObject.getJSONObject("time_bounds"));

            eventType = jsonObject.getString("event_type");

            // Folds both event kinds into "event" so later checks compare a single value;
            // Trigger.parse does the same for its own type.
            if (eventType.equals("app_event") || eventType.equals("client_event")) {
                eventType = "event";
            }

            activity = jsonObject.getString("activity");
            viewId = jsonObject.optString("view_id");
            searchType = jsonObject.optString("search_type", "");
            avfConfig = jsonObject.optJSONObject("avf");
            // When absent, find_interval defaults to 2000 and timeout to 30000.
            findInterval = jsonObject.optLong("find_interval", 2000);
            timeout = jsonObject.optLong("timeout", 30_000);
            isActivity = jsonObject.optBoolean("is_activity", true);
            screen = jsonObject.optString("screen", "");
            // combine_operator is required here, so the "AND" initializer only survives when parse
            // is never called or fails before this line.
            combineOperator = jsonObject.getString("combine_operator");
            preOp = jsonObject.optString("pre_op");
            postOp = jsonObject.optString("post_op");
            // Only set when present; otherwise the field keeps its initializer.
            if (jsonObject.has("sequence")) {
                sequence = jsonObject.getInt("sequence");
            }
            return true;
        } catch (JSONException exception) {
            Logger.e("Ixtelin", "Exception while parsing conditions " + exception.getMessage(), null);
            SDKController.getInstance().logException("cnd_init", exception);
            return false;
        }
    }

    JSONObject getDetailsJson() {
        return details.additionalInfo;
    }

    JSONObject getAvfConfig() {
        return avfConfig;
    }

    JSONArray getConditionsV2() {
        return conditionsV2;
    }

    public String getConditionType() {
        return conditionType;
    }

    String getEventCategory() {
        return eventCategory;
    }

    int getCount() {
        return countConfig.count;
    }

    String getCountOperator() {
        return countConfig.operator;
    }

    HashSet<String> getExcludeEvents() {
        return excludeEvents;
    }

    long getFindInterval() {
        return findInterval;
    }

    long getTimeout() {
        return timeout;
    }

    String getId() {
        return conditionId;
    }

    /**
     * Falls back to the activity or screen name when details carry no name. Example: eventType
     * "screen_event", details name "", screen "Home" gives "Home". Any other eventType returns the
     * details name unchanged.
     */
    public String getEventName() {
        if (eventType.equals("activity_event") && details.name.isEmpty()) {
            return activity;
        }
        if (eventType.equals("screen_event") && details.name.isEmpty()) {
            return screen;
        }
        return details.name;
    }

    String getScreen() {
        return screen;
    }

    String getSearchType() {
        return searchType;
    }

    String getSequenceType() {
        return sequenceType;
    }

    TimeBounds getTimeBounds() {
        return timeBounds;
    }

    TimeLimit getTimeLimit() {
        return timeLimit;
    }

    Trigger getTrigger() {
        return trigger;
    }

    public String getType() {
        return type;
    }

    String getViewId() {
        return viewId;
    }

    boolean isActivityCondition() {
        return isActivity;
    }

    boolean isTimeEnabled() {
        return timeEnabled;
    }

    /**
     * Both unit and value are required whenever time limits are enabled.
     */
    static class TimeLimit {
        private String unit;
        private double value;

        String getUnit() {
            return unit;
        }

        void parse(JSONObject temp) throws JSONException {
            unit = temp.getString("unit");
            value = temp.getDouble("value");
        }

        double getValue() {
            return value;
        }
    }

    /**
     * Backs getCount and getCountOperator; both keys are mandatory.
     */
    private class CountConfig {
        private int count;
        private String operator;

        void parse(JSONObject temp) throws JSONException {
            count = temp.getInt("count");
            operator = temp.getString("operator");
        }
    }

    /**
     * Lower and upper limits read as doubles, with both keys required.
     */
    class TimeBounds {

        double lower;
        double upper;

        public void parse(JSONObject temp) throws JSONException {
            lower = temp.getDouble("lower");
            upper = temp.getDouble("upper");
        }
    }

    /**
     * Parsed from the condition's "trigger" object. parse never sets threshold or timestamp, so
     * timestamp keeps its -1 unless another class assigns it.
     */
    class Trigger {
        double threshold;
        double timestamp = -1;
        String eventType;
        String activity;
        EventDetails details = new EventDetails();
        TimeBounds timeBounds = new TimeBounds();

        JSONObject getDetailsJson() {
            return details.additionalInfo;
        }

        public void parse(JSONObject temp) throws JSONException {
            eventType = temp.getString("event_type");
            if (eventType.equals("app_event") || eventType.equals("client_event")) {
                eventType = "event";
            }
            activity = temp.getString("activity");
            details.parse(temp.getJSONObject("details"));
            timeBounds.parse(temp.getJSONObject("time_bounds"));
        }

        String getEventName() {
            return details.name;
        }
    }

}
