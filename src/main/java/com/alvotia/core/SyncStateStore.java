/*
 * Persists three values: the last standby bucket, the last query end time and the last reported
 * day. They live in a preferences store whose name comes from SdkClassNames, and each setter
 * commits at once.
 */
package com.alvotia.core;

import android.content.Context;

public class SyncStateStore {
    private static final String STANDBY_BUCKET_KEY = "last_android_standby_bucket";
    private static final String QUERY_END_TIME_KEY = "last_query_end_time";
    private static final String REPORTED_DAY_KEY = "last_reported_day";

    /**
     * Stores the context globally in AppContext; every accessor below reads it from there, not
     * from this instance.
     */
    public SyncStateStore(Context context) {
        AppContext.setContext(context);
    }

    public Integer getStandbyBucket() {
        // A missing key gives null, so callers can tell a value that was never stored apart from a
        // stored 0.
        if (getPreferences().contains(STANDBY_BUCKET_KEY)) {
            return getPreferences().getIntOrZero(STANDBY_BUCKET_KEY);
        } else {
            return null;
        }
    }

    public void setStandbyBucket(Integer bucket) {
        // Null is ignored, so a stored bucket cannot be cleared through this method.
        if (bucket != null) {
            getPreferences().putInt(STANDBY_BUCKET_KEY, bucket).commit();
        }
    }

    public String getLastReportedDay() {
        return getPreferences().getString(REPORTED_DAY_KEY);
    }

    public long getLastQueryEndTime() {
        return getPreferences().getLongOr(QUERY_END_TIME_KEY, 0L);
    }

    public void setLastReportedDay(String day) {
        getPreferences().putString(REPORTED_DAY_KEY, day).commit();
    }

    public void setLastQueryEndTime(long endTimeMillis) {
        getPreferences().putLong(QUERY_END_TIME_KEY, endTimeMillis).commit();
    }

    private SharedPrefsStore.PrefsEditor getPreferences() {
        // On IllegalArgumentException the identical call is retried once; a second failure
        // propagates.
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(
                SdkClassNames.StandbyBucketNames.getStandbyBucketRegistryClassName()
            );
        } catch (IllegalArgumentException ignore) {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(
                SdkClassNames.StandbyBucketNames.getStandbyBucketRegistryClassName()
            );
        }
    }

}
