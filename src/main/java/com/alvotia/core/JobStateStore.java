/*
 * Persists job scheduling state in a SharedPrefsStore section named after the job scheduler helper
 * class: two JSON-encoded job maps, the next job timestamp and the last seen elapsed-realtime
 * value. The timestamp accessors first run reboot detection. It compares the current elapsed
 * realtime with the stored value, saves the new one and, when time went backwards, calls clear2 on
 * the section. The job map readers and writers skip that check; when their JSON cannot be parsed
 * or built they call remove3 for their key and return or store nothing.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JobStateStore {

    /*
     * CONSTANTS
     */

    public static final String LAST_ELAPSED_TIME_KEY = "last_elapsed_time";
    public static final String NEXT_JOB_TS_KEY = "next_job_ts";
    public static final String JOBS_MAP_KEY = "jobs_map";
    public static final String AGELESS_JOBS_KEY = "ageless_jobs";
    private static final String TAG = LogTags.tagFor(JobStateStore.class);

    /*
     * CONSTRUCTORS
     */

    public JobStateStore(Context context) {
        // Only hands the context to AppContext; every later prefs lookup reads it from there.
        AppContext.setContext(context);
    }

    /*
     * PRIVATE
     */

    private long getLastElapsedTime() {
        // Returns 0 when nothing was stored, so the first check finds no earlier value and reports
        // no reboot.
        return this.getPrefs().getLongOr(LAST_ELAPSED_TIME_KEY, 0);
    }

    private SharedPrefsStore.PrefsEditor getPrefs() {
        // The same lookup is tried twice: an IllegalArgumentException from the first attempt is
        // swallowed, and one from the second propagates to the caller.
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext())
                    .get(SdkClassNames.JobSchedulerNames.getJobSchedulerHelperClassName());
        } catch (IllegalArgumentException ex) {
        }
        return SharedPrefsStore.getInstance(AppContext.getContext())
                .get(SdkClassNames.JobSchedulerNames.getJobSchedulerHelperClassName());
    }

    public void clearIfRebooted() {
        if (this.hasRebooted())
            this.clear();
    }

    /*
     * PUBLIC
     */

    public long getNextJobTimestamp() {
        // Runs reboot detection first, which also rewrites the stored elapsed time.
        this.clearIfRebooted();
        return this.getPrefs().getLongOr(NEXT_JOB_TS_KEY, 0);
    }

    public Map<String, SortableEntry> getJobs() {
        SharedPrefsStore.PrefsEditor prefs = this.getPrefs();

        try {
            // A missing key yields an empty map; unparsable JSON or a failed MapPayload conversion
            // calls remove3 on the key and also yields an empty map.
            String jobsString = prefs.getString(JOBS_MAP_KEY);
            if (jobsString != null) {
                return (new MapPayload(
                                new JSONObject(jobsString)))
                        .toMap();
            }
        } catch (JSONException | SerializationException2 e) {
            prefs.remove3(JOBS_MAP_KEY).commit();
        }

        return new HashMap<>();
    }

    public void clear() {
        this.getPrefs().clear2();
    }

    public boolean hasRebooted() {
        // The stored value is overwritten on every call, so a second call right after a reboot
        // returns false. Example: stored 5,000,000 ms and current 30,000 ms after boot gives true
        // and stores 30,000; calling again gives false.
        long lastEt = this.getLastElapsedTime();
        long currentEt = SystemClock.elapsedRealtime();
        this.setLastElapsedTime(currentEt);
        // Elapsed realtime restarts at boot, so a smaller value means a reboot happened.
        return currentEt < lastEt;
    }

    public void setNextJobTimestamp(long ts) {
        // The reboot check runs before the write, so a timestamp saved just after a reboot is not
        // removed by that check's clear.
        this.clearIfRebooted();
        this.getPrefs().putLong(NEXT_JOB_TS_KEY, ts).commit();
    }

    public Map<String, SortableEntry> getAgelessJobs() {
        SharedPrefsStore.PrefsEditor prefs = this.getPrefs();

        try {
            String agelessJobs = prefs.getString(AGELESS_JOBS_KEY);
            if (agelessJobs != null) {
                return (new MapPayload(
                                new JSONObject(agelessJobs)))
                        .toMap();
            }
        } catch (JSONException | SerializationException2 e) {
            prefs.remove3(AGELESS_JOBS_KEY).commit();
        }

        return new HashMap<>();
    }

    public void saveJobs(Map<String, SortableEntry> jobs) {
        SharedPrefsStore.PrefsEditor prefs = this.getPrefs();

        try {
            MapPayload jobsList = new MapPayload(jobs);
            JSONObject jobsJson = jobsList.toJson();
            // On a serialization failure the key is passed to remove3 instead of keeping the
            // previous map.
            prefs.putString(JOBS_MAP_KEY, jobsJson.toString()).commit();
        } catch (SerializationException2 e) {
            prefs.remove3(JOBS_MAP_KEY).commit();
        }
    }

    public void saveAgelessJobs(Map<String, SortableEntry> agelessJobs) {
        SharedPrefsStore.PrefsEditor prefs = this.getPrefs();

        try {
            MapPayload jobsList = new MapPayload(agelessJobs);
            JSONObject jobsJson = jobsList.toJson();
            prefs.putString(AGELESS_JOBS_KEY, jobsJson.toString()).commit();
        } catch (SerializationException2 e) {
            prefs.remove3(AGELESS_JOBS_KEY).commit();
        }
    }

    private void setLastElapsedTime(long et) {
        this.getPrefs().putLong(LAST_ELAPSED_TIME_KEY, et).commit();
    }
}
