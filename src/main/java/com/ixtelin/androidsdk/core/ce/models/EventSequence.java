/*
 * Parses an "events" array into an ordered list of Condition2 objects together with a
 * sequence_enabled flag. Entries are parsed in index order. An entry that is not an object is
 * still appended, but Condition2.parse leaves it unparsed. isParsed is false when parse receives
 * null and true otherwise, even when "events" is missing.
 */
package com.ixtelin.androidsdk.core.ce.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventSequence {

    private boolean                 sequenceEnabled;
    private ArrayList<Condition2>   conditions = new ArrayList<>();
    private boolean                 parsed = false;

    public ArrayList<Condition2> getConditions() {
        return conditions;
    }

    public void parse(JSONObject conditionJson) throws JSONException {
        if (conditionJson != null) {
            sequenceEnabled = conditionJson.optBoolean("sequence_enabled");
            final JSONArray conditionsJson = conditionJson.optJSONArray("events");
            if (conditionsJson != null) {
                // Conditions are appended to the existing list, so a second parse keeps the
                // earlier entries.
                for (int i = 0; i < conditionsJson.length(); i++) {
                    Condition2 condition = new Condition2();
                    JSONObject conditionJsonInner = conditionsJson.optJSONObject(i);
                    condition.parse(conditionJsonInner);
                    conditions.add(condition);
                }
            }
            parsed = true;
        } else
            parsed = false;
    }

    public boolean isParsed() { return parsed; }

    public boolean isSequenceEnabled() {
        return sequenceEnabled;
    }
}
