/*
 * Describes one numbered chunk of a session's reporting, with a start and end and a growing list
 * of reporting times. It is written to a local table through getContentValues and sent as a
 * chunk_meta event through getJSONData; each output carries a different set of fields.
 */
package com.ixtelin.androidsdk.core.models;

import android.content.ContentValues;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportingChunk extends BaseIxtelinEvent{
    private String id;
    private long start;
    private long end;
    /**
     * Held by reference, so addReportingTime also changes the array passed to the constructor.
     */
    private JSONArray reportingTimes;
    private String sid;
    private int number;
    private boolean sentStatus;

    public ReportingChunk(String sid, int number, long start, long end, JSONArray reportingTimes) {
        this.sid=sid;
        // The id joins the session id and chunk number, e.g. sid "s1" with number 3 gives "s1:3".
        this.id = sid + ":" + number;
        this.number=number;
        this.reportingTimes = reportingTimes;
        this.start=start;
        this.end=end;
    }

    public String getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public long getEnd() {
        return end;
    }

    public String getSid() {
        return sid;
    }

    public long getStart() {
        return start;
    }

    public boolean isSent(){
        return sentStatus;
    }

    @Override
    public String getEventType() {
        return "chunk_meta";
    }

    public ContentValues getContentValues(){
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("sid", sid);
        cv.put("start", start);
        cv.put("end", end);
        // Stays false until setSentStatus is called.
        cv.put("sent_status", sentStatus);
        // The times are stored as their JSON text, e.g. "[100,250]".
        cv.put("reporting_times", reportingTimes.toString());
        return cv;
    }

    @Override
    public JSONObject getJSONData() {
        JSONObject eventJSON= new JSONObject();
        try {
            eventJSON.put("id", getId());
            eventJSON.put("number", number);
            // A failure here returns the partly filled object without any report.
            eventJSON.put("reporting_times", reportingTimes);
        } catch (JSONException e) {

        }
        return eventJSON;
    }

    public void addReportingTime(long time){
        reportingTimes.put(time);
    }

    public void setSentStatus(boolean status) {
        this.sentStatus = status;
    }
}
