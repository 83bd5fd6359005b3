/*
 * Display-limit settings for one campaign uuid, read from JSON and combined with shown counts
 * stored in ContextEvaluator. parse must run before the getters mean anything. It reads the total,
 * session and daily limits, plus an optional repetition gap and an optional days limit. Unless
 * validity is SESSION, it then looks up how often the uuid was shown overall, and either within
 * the configured days window or on the current date. getCount then returns the remaining
 * allowance, not the configured total, and incrementShownCount keeps the local counters in step
 * after each display.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

class DisplayLimit {

    private int           shownCount;                                                         //shown count
    private int           count;                                                              //display limit
    private int           dayShownCount;                                                      //shown count in current day
    private int           dayLimit          = Integer.MAX_VALUE;                              //Daily display limit
    private int           sessionLimit;                                                       //Session Limit
    private long          timeInterval;                                                       //Display limit timer interval
    private String        validity;                                                           //Display limit validity
    private DurationConfig repetitionGap    = new DurationConfig();                           //Repetition gap
    private DaysLimit     daysLimit         = new DaysLimit();                                //Days limit

    DisplayLimit() {
        // -1 marks a day count that parse has not yet filled in.
        dayShownCount = -1;
    }

    int getShownCount() {
        return shownCount;
    }

    public void parse(JSONObject displayJson, String uuid) throws JSONException {
        count = displayJson.getInt("count");

        // A count of -1 means no total limit.
        if (count == -1)
            count = Integer.MAX_VALUE;

        timeInterval = displayJson.getLong("time_interval");
        validity = displayJson.getString("validity");

        boolean sessionLimitFlag = displayJson.optBoolean("enable_session_limit");
        // With enable_session_limit the limit comes from "session_count", otherwise from
        // "ses_lmt"; either falls back to Integer.MAX_VALUE when missing.
        String key = sessionLimitFlag ? "session_count" : "ses_lmt";
        sessionLimit = displayJson.optInt(key, Integer.MAX_VALUE);

        boolean enableRepetitionGapFlag = displayJson.optBoolean("enable_repetition_gap", false);
        if (enableRepetitionGapFlag){
            repetitionGap.load(displayJson.optJSONObject("repetition_gap"));
        }

        boolean enableDaysLimit = displayJson.optBoolean("enable_days_limit");
        if (enableDaysLimit)
            daysLimit.parse(displayJson.optJSONObject("days_limit"));

        ContextEvaluator contextEvaluator = ContextEvaluator.getInstance();

        // For SESSION validity no stored counts are read, so shownCount stays 0 and count is not
        // reduced below its configured value.
        if (!validity.equals("SESSION")) {
            shownCount = contextEvaluator.getShownCountForUuid(uuid, false);
            String dateString = SDKController.getInstance().getDateTimeUtils().getDateString(new Date());

            // A loaded days limit replaces the single-day limit and counts shows over its number
            // of days instead of the current date string.
            if (daysLimit.isLoaded()){
                dayLimit = daysLimit.getLimit();
                dayShownCount = contextEvaluator.getShownCountForUuid(uuid, daysLimit.getDays());
            }else {
                dayLimit = displayJson.optInt("day_lmt", Integer.MAX_VALUE);
                dayShownCount = contextEvaluator.getShownCountForUuid(uuid, true, dateString);
            }
        } else
            dayShownCount = 0;
        // Turns the configured total into what remains, e.g. count 5 with shownCount 2 leaves 3;
        // an unlimited count stays close to Integer.MAX_VALUE.
        count -= shownCount;
    }

    public int getCount() {
        return count;
    }

    int getDayShownCount() {
        return dayShownCount;
    }

    int getDayLimit() {
        return dayLimit;
    }

    int getSessionLimit() {
        return sessionLimit;
    }

    DurationConfig getRepetitionGap() {
        return repetitionGap;
    }

    long getTimeInterval() {
        return timeInterval;
    }

    String getValidity() {
        return validity;
    }

    /**
     * count is left unchanged here, so getCount keeps the remainder computed at parse time.
     */
    void incrementShownCount() {
        shownCount++;
        dayShownCount++;
    }

    boolean hasNonSessionValidity() {
        return validity != null && !validity.equals("SESSION");
    }
}
