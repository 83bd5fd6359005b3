/*
 * Holds one event condition read from JSON: combine operator, event details, event type, sequence
 * number and count settings. parse fills the fields and the getters expose them afterwards. The
 * details and count objects are created once per instance and filled in place, so callers keep the
 * same references across parses.
 */
package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Condition2 {

    private final EventDetails    details      = new EventDetails();
    private String                combineOperator;

    private final CountConfig     countConfig  = new CountConfig();
    private boolean             parsed = false;
    private String                eventType;
    private int                   sequence;

    public String getCombineOperator() {
        return combineOperator;
    }

    public void parse(JSONObject conditionJson) throws JSONException {
        if (conditionJson != null) {
            combineOperator = conditionJson.optString("combine_operator");
            JSONObject detailsJson = conditionJson.optJSONObject("details");
            // A missing "details" key passes null here, and EventDetails.parse then fails with an
            // exception instead of skipping the details.
            details.parse(detailsJson);
            String eventCategory = conditionJson.optString("event_type");
            // To handle both app_event and client_event
            if (eventCategory.equals("app_event") || eventCategory.equals("client_event")) {
                // Example: "client_event" becomes "event"; any other category is stored unchanged.
                eventCategory = "event";
            }
            eventType = eventCategory;

            // optInt gives 0 when "sequence" is absent.
            sequence = conditionJson.optInt("sequence");

            JSONObject countConfigJson = conditionJson.optJSONObject("count_config");
            countConfig.parse(countConfigJson);
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public CountConfig getCountConfig() {
        return countConfig;
    }

    public EventDetails getDetails() {
        return details;
    }

    public String getEventType() {
        return eventType;
    }

    public int getSequence() {
        return sequence;
    }
}
