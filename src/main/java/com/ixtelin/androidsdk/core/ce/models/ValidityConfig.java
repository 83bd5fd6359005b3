package com.ixtelin.androidsdk.core.ce.models;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * The campaign's schedule: "validity" with "start_date" and "end_date" (UTC, ISO form), either
 * of which may be left out.
 */
public class ValidityConfig {
    private long startMillis = -1;
    private long endMillis = -1;

    boolean isWithinSchedule(JSONObject config) throws ParseException {
        JSONObject validity = config.optJSONObject("validity");
        if (validity != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String start = validity.optString("start_date");
            String end = validity.optString("end_date");
            startMillis = start.isEmpty() ? -1 : format.parse(start).getTime();
            endMillis = end.isEmpty() ? -1 : format.parse(end).getTime();
        }
        return checkValidity().isValid();
    }

    TextSetting checkValidity() {
        long now = System.currentTimeMillis();
        TextSetting result = new TextSetting();
        boolean started = startMillis < 0 || now >= startMillis;
        boolean ended = endMillis >= 0 && now > endMillis;
        result.setEnabled(started && !ended);
        result.setText(!started ? "Campaign not started" : ended ? "Campaign expired" : "");
        return result;
    }

    public long getEndDateInMillis() {
        return endMillis;
    }
}
